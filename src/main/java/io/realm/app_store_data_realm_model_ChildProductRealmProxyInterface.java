// The accessor interface that Realm's annotation processor generates for app.realm.model.ChildProduct (the build runs no
// Realm processor): the realmGet$/realmSet$ methods the model implements.
package io.realm;

import com.minotra.core.product.Category;
import com.minotra.core.product.Product;
import com.minotra.core.theme.Image;
import java.util.List;
import io.realm.RealmObject;
import app.realm.model.*;

public interface app_store_data_realm_model_ChildProductRealmProxyInterface {
    MenuProduct realmGet$product();
    void realmSet$position(int position);
    int realmGet$position();
    void realmSet$product(MenuProduct product);
}
