// The accessor interface that Realm's annotation processor generates for app.realm.model.OrderLine (the build runs no
// Realm processor): the realmGet$/realmSet$ methods the model implements.
package io.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.realm.model.*;

public interface app_store_data_realm_model_OrderLineRealmProxyInterface {
    RealmList realmGet$subLines();
    void realmSet$product(MenuProduct product);
    void realmSet$selected(boolean selected);
    int realmGet$quantity();
    void realmSet$quantity(int quantity);
    int realmGet$lineId();
    void realmSet$lineId(int lineId);
    MenuProduct realmGet$product();
    void realmSet$subLines(RealmList subLines);
    boolean realmGet$selected();
}
