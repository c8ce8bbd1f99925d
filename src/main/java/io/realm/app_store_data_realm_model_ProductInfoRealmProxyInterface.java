// The accessor interface that Realm's annotation processor generates for app.realm.model.ProductInfo (the build runs no
// Realm processor): the realmGet$/realmSet$ methods the model implements.
package io.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.realm.model.*;

/**
 * Fifteen fields, each with one getter and one setter; the minimum and maximum choices and
 * preparation times are boxed Integers that can be null, unlike the int productId and the boolean
 * flags.
 */
public interface app_store_data_realm_model_ProductInfoRealmProxyInterface {
    boolean realmGet$rewardable();
    void realmSet$hidden(boolean hidden);
    void realmSet$redeemable(boolean redeemable);
    /**
     * options is a raw RealmList, so its element type is not checked at this interface.
     */
    void realmSet$options(RealmList options);
    String realmGet$type();
    void realmSet$fullDescription(String fullDescription);
    /**
     * category holds a link to a ProductCategory object rather than a name or an id.
     */
    void realmSet$category(ProductCategory category);
    void realmSet$type(String type);
    void realmSet$maximumChoices(Integer maximumChoices);
    boolean realmGet$hidden();
    int realmGet$productId();
    void realmSet$name(String name);
    String realmGet$name();
    String realmGet$fullDescription();
    void realmSet$productId(int productId);
    /**
     * minimumChoices and maximumChoices are separate fields, and nothing here ties one to the
     * other.
     */
    void realmSet$minimumChoices(Integer minimumChoices);
    Integer realmGet$maximumChoices();
    void realmSet$preparationTimeMinimum(Integer preparationTimeMinimum);
    void realmSet$shortDescription(String shortDescription);
    RealmList realmGet$options();
    ProductCategory realmGet$category();
    Integer realmGet$preparationTimeMinimum();
    void realmSet$preparationTimeMaximum(Integer preparationTimeMaximum);
    String realmGet$shortDescription();
    Integer realmGet$preparationTimeMaximum();
    void realmSet$rewardable(boolean rewardable);
    boolean realmGet$offer();
    boolean realmGet$redeemable();
    Integer realmGet$minimumChoices();
    void realmSet$offer(boolean offer);
}
