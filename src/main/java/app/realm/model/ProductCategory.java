/*
 * Persists a product category's name and sort order as a Realm object and exposes them through the
 * Category interface. Getters and setters route through realmGet$/realmSet$, so a managed Realm
 * proxy acts on the stored row.
 */
package app.realm.model;

import com.minotra.core.product.Category;

import io.realm.RealmObject;
import io.realm.app_store_data_realm_model_ProductCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ProductCategory extends RealmObject implements Category, app_store_data_realm_model_ProductCategoryRealmProxyInterface {
    public String name;
    /**
     * Plain int with no range check that defaults to 0 on a new unmanaged instance; several
     * categories may share one value.
     */
    public int order;

    public ProductCategory() {
        // Managed proxies need their Realm context set up before use.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    @Override
    public String name() {
        return realmGet$name();
    }

    @Override
    public int order() {
        return realmGet$order();
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$name() {
        return name;
    }
}
