/*
 * Accessor contract for a user record: numeric id, first, last and full name, birthday, gender,
 * contact and push-token strings, an accepted-terms text, and a list of CustomerDocument.
 * RealmUserProxy implements it on top of a database row. Its getters read one column each, and its
 * setters write one column each.
 */
package app.data;

import app.realm.model.CustomerDocument;
import io.realm.RealmList;

import java.util.Date;

public interface RealmUserInterface {

    /**
     * In RealmUserProxy this is the primary key, and setNumericalId throws once the object is
     * built.
     */
    public int getNumericalId();
    public void setNumericalId(int numericalId);

    public String getFirstName();
    public void setFirstName(String firstName);

    public String getLastName();
    public void setLastName(String lastName);

    public String getFullName();
    public void setFullName(String fullName);

    public Date getBirthday();
    public void setBirthday(Date birthday);

    /**
     * RealmUserProxy returns the same cached list instance on every call after the first.
     */
    public RealmList<CustomerDocument> getUserDocuments();
    public void setUserDocuments(RealmList<CustomerDocument> userDocuments);

    public int getGender();
    public void setGender(int gender);

    public String getPushNotificationToken();
    public void setPushNotificationToken(String pushNotificationToken);

    public String getEmail();
    public void setEmail(String email);

    public String getTelephone();
    public void setTelephone(String telephone);

    public String getValidationTelephone();
    public void setValidationTelephone(String validationTelephone);

    /**
     * The accepted-terms value is read with getAcceptedTermsDatetime2 but written with
     * setAcceptedTermsDatetime.
     */
    public String getAcceptedTermsDatetime2();
    public void setAcceptedTermsDatetime(String acceptedTermsDatetime);

}
