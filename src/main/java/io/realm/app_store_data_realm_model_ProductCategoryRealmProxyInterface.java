// The accessor interface that Realm's annotation processor generates for app.realm.model.ProductCategory (the build runs no
// Realm processor): the realmGet$/realmSet$ methods the model implements.
package io.realm;

import com.minotra.core.product.Category;
import io.realm.RealmObject;
import app.realm.model.*;

public interface app_store_data_realm_model_ProductCategoryRealmProxyInterface {
    int realmGet$order();
    void realmSet$order(int order);
    void realmSet$name(String name);
    String realmGet$name();
}
