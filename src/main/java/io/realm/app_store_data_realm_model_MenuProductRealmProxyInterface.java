// The accessor interface that Realm's annotation processor generates for app.realm.model.MenuProduct (the build runs no
// Realm processor): the realmGet$/realmSet$ methods the model implements.
package io.realm;

import com.minotra.core.product.Product;
import com.minotra.core.theme.Image;
import java.util.ArrayList;
import java.util.List;
import io.realm.RealmList;
import io.realm.RealmObject;
import app.realm.model.*;

public interface app_store_data_realm_model_MenuProductRealmProxyInterface {
    Integer realmGet$redeemPoints();
    MenuProduct realmGet$parent();
    void realmSet$rewardPoints(Integer rewardPoints);
    RealmList realmGet$children();
    String realmGet$price();
    void realmSet$position(int position);
    int realmGet$position();
    void realmSet$promotion(CompanyRecord promotion);
    ProductInfo realmGet$details();
    Integer realmGet$rewardPoints();
    CompanyRecord realmGet$promotion();
    void realmSet$details(ProductInfo details);
    void realmSet$children(RealmList children);
    void realmSet$redeemPoints(Integer redeemPoints);
    void realmSet$parent(MenuProduct parent);
    void realmSet$price(String price);
}
