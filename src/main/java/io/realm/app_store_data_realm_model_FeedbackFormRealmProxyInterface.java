// The accessor interface that Realm's annotation processor generates for app.realm.model.FeedbackForm (the build runs no
// Realm processor): the realmGet$/realmSet$ methods the model implements.
package io.realm;

import java.util.Collections;
import java.util.List;
import app.form.FormDefinition;
import app.form.FormItem;
import io.realm.RealmObject;
import app.realm.model.*;

public interface app_store_data_realm_model_FeedbackFormRealmProxyInterface {
    String realmGet$requiredErrorMessage();
    boolean realmGet$hideContent();
    void realmSet$requiredErrorId(String requiredErrorId);
    void realmSet$hideContent(boolean hideContent);
    void realmSet$feedbackType(String feedbackType);
    void realmSet$name(String name);
    String realmGet$name();
    void realmSet$required(boolean required);
    boolean realmGet$collapsable();
    void realmSet$category(String category);
    String realmGet$category();
    boolean realmGet$required();
    void realmSet$requiredErrorMessage(String requiredErrorMessage);
    String realmGet$feedbackType();
    void realmSet$collapsable(boolean collapsable);
    String realmGet$requiredErrorId();
}
