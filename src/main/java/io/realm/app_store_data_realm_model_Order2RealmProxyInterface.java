// The accessor interface that Realm's annotation processor generates for app.realm.model.Order2 (the build runs no
// Realm processor): the realmGet$/realmSet$ methods the model implements.
package io.realm;

import java.util.Date;
import app.cart.model.OrderGroup;
import io.realm.RealmList;
import io.realm.RealmObject;
import app.realm.model.*;

public interface app_store_data_realm_model_Order2RealmProxyInterface {
    void realmSet$orderType(String orderType);
    void realmSet$date(Date date);
    void realmSet$promotion(CompanyRecord promotion);
    CompanyRecord realmGet$promotion();
    void realmSet$lines(RealmList lines);
    Date realmGet$date();
    RealmList realmGet$lines();
    String realmGet$orderType();
}
