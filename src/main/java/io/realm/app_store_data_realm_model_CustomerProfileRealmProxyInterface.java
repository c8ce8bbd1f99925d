// The accessor interface that Realm's annotation processor generates for app.realm.model.CustomerProfile (the build runs no
// Realm processor): the realmGet$/realmSet$ methods the model implements.
package io.realm;

import com.minotra.sdk.contracts.model.User;
import java.util.Date;
import java.util.List;
import io.realm.RealmList;
import io.realm.RealmObject;
import app.realm.model.*;

/**
 * Each of its twelve fields has exactly one getter and one setter; gender and userId are ints and
 * cannot hold null, while the String and Date fields can.
 */
public interface app_store_data_realm_model_CustomerProfileRealmProxyInterface {
    int realmGet$gender();
    void realmSet$telephone(String telephone);
    String realmGet$validationTelephone();
    void realmSet$email(String email);
    void realmSet$validationTelephone(String validationTelephone);
    /**
     * The terms acceptance time is read and written as a String, while birthday is a
     * java.util.Date, so the two are set in different forms.
     */
    String realmGet$acceptedTermsDatetime();
    String realmGet$lastName();
    void realmSet$birthday(Date birthday);
    String realmGet$fullName();
    /**
     * The list is a raw RealmList, so nothing at this interface checks the type of its elements.
     */
    RealmList realmGet$documents();
    void realmSet$documents(RealmList documents);
    void realmSet$pushNotificationToken(String pushNotificationToken);
    String realmGet$firstName();
    String realmGet$pushNotificationToken();
    void realmSet$lastName(String lastName);
    int realmGet$userId();
    void realmSet$gender(int gender);
    void realmSet$fullName(String fullName);
    void realmSet$userId(int userId);
    void realmSet$acceptedTermsDatetime(String acceptedTermsDatetime);
    Date realmGet$birthday();
    String realmGet$telephone();
    void realmSet$firstName(String firstName);
    String realmGet$email();
}
