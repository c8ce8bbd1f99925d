// The accessor interface that Realm's annotation processor generates for app.realm.model.CustomerDocument (the build runs no
// Realm processor): the realmGet$/realmSet$ methods the model implements.
package io.realm;

import com.minotra.sdk.contracts.model.UserDocument;
import com.minotra.sdk.contracts.model.UserDocumentTypeEnum;
import io.realm.RealmObject;
import app.realm.model.*;

public interface app_store_data_realm_model_CustomerDocumentRealmProxyInterface {
    String realmGet$data();
    int realmGet$documentId();
    void realmSet$documentId(int documentId);
    void realmSet$documentType(int documentType);
    void realmSet$data(String data);
    int realmGet$documentType();
}
