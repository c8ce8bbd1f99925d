/*
 * Persists a customer's profile as a Realm row keyed by userId and exposes it through the User
 * interface. Getters go through the realmGet$ accessors and setters through realmSet$, so a
 * managed Realm proxy acts on the stored row while an unmanaged instance uses the plain fields.
 * Gender is the only value reshaped on the way out, and it is normalized on read rather than on
 * write. The documents list is handed out as the stored RealmList itself, not a copy.
 */
package app.realm.model;

import com.minotra.sdk.contracts.model.User;

import java.util.Date;
import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.app_store_data_realm_model_CustomerProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CustomerProfile extends RealmObject implements User, app_store_data_realm_model_CustomerProfileRealmProxyInterface {
    /**
     * Realm requires this key to be unique among stored CustomerProfile rows. numericalId()
     * returns it, and the only way to write it is realmSet$userId, as there is no public setter.
     */
    @io.realm.annotations.PrimaryKey
    public int userId;
    public String firstName;
    public String lastName;
    public String fullName;
    /**
     * Kept as a Date, while the accepted-terms timestamp below is kept as a String and passed
     * through unparsed.
     */
    public Date birthday;
    public int gender;
    public String email;
    public String pushNotificationToken;
    public String telephone;
    public String validationTelephone;
    public String acceptedTermsDatetime;
    /**
     * Linked CustomerDocument rows. userDocuments() hands out this same list, so changes a caller
     * makes act on it directly rather than on a copy.
     */
    public RealmList<CustomerDocument> documents;

    public CustomerProfile() {
        // Managed proxies need their Realm context set up before use.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Date birthday() {
        return realmGet$birthday();
    }

    @Override
    public String email() {
        return realmGet$email();
    }

    @Override
    public String firstName() {
        return realmGet$firstName();
    }

    @Override
    public String fullName() {
        return realmGet$fullName();
    }

    /**
     * Normalization happens only here, because setGender stores any int. After setGender(5),
     * realmGet$gender() returns 5 while gender() returns 0.
     */
    @Override
    public int gender() {
        // Only 1 and 2 are passed through; any other stored value maps to 0.
        switch (realmGet$gender()) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Returns the stored string as is. Neither this getter nor its setter parses or validates it
     * as a date.
     */
    @Override
    public String getAcceptedTermsDatetime() {
        return realmGet$acceptedTermsDatetime();
    }

    public void setAcceptedTermsDatetime(String acceptedTermsDatetime) {
        realmSet$acceptedTermsDatetime(acceptedTermsDatetime);
    }

    @Override
    public String lastName() {
        return realmGet$lastName();
    }

    public void setBirthday(Date birthday) {
        realmSet$birthday(birthday);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    @Override
    public int numericalId() {
        return realmGet$userId();
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public void setFullName(String fullName) {
        realmSet$fullName(fullName);
    }

    /**
     * Readable here but with no public setter; it is written only through
     * realmSet$pushNotificationToken.
     */
    @Override
    public String pushNotificationToken() {
        return realmGet$pushNotificationToken();
    }

    public void setGender(int gender) {
        realmSet$gender(gender);
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public void setTelephone(String telephone) {
        realmSet$telephone(telephone);
    }

    public void setValidationTelephone(String validationTelephone) {
        realmSet$validationTelephone(validationTelephone);
    }

    @Override
    public String telephone() {
        return realmGet$telephone();
    }

    /**
     * Returns the RealmList field typed as List<CustomerDocument>. It is null on an unmanaged
     * profile whose documents were never set.
     */
    @Override
    public List<CustomerDocument> userDocuments() {
        return realmGet$documents();
    }

    @Override
    public String validationTelephone() {
        return realmGet$validationTelephone();
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public void realmSet$telephone(String telephone) {
        this.telephone = telephone;
    }

    @Override
    public String realmGet$validationTelephone() {
        return validationTelephone;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$validationTelephone(String validationTelephone) {
        this.validationTelephone = validationTelephone;
    }

    @Override
    public String realmGet$acceptedTermsDatetime() {
        return acceptedTermsDatetime;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public void realmSet$birthday(Date birthday) {
        this.birthday = birthday;
    }

    @Override
    public String realmGet$fullName() {
        return fullName;
    }

    /**
     * The proxy interface declares this with the raw RealmList type. userDocuments() relies on it
     * holding CustomerDocument elements.
     */
    @Override
    public RealmList realmGet$documents() {
        return documents;
    }

    @Override
    public void realmSet$documents(RealmList documents) {
        this.documents = documents;
    }

    @Override
    public void realmSet$pushNotificationToken(String pushNotificationToken) {
        this.pushNotificationToken = pushNotificationToken;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$pushNotificationToken() {
        return pushNotificationToken;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$fullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$acceptedTermsDatetime(String acceptedTermsDatetime) {
        this.acceptedTermsDatetime = acceptedTermsDatetime;
    }

    @Override
    public Date realmGet$birthday() {
        return birthday;
    }

    @Override
    public String realmGet$telephone() {
        return telephone;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public String realmGet$email() {
        return email;
    }
}
