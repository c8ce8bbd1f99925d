/*
 * Persists one cart line as a Realm row keyed by lineId and exposes it through CartItem. A line
 * holds a MenuProduct, a quantity, a selected flag and nested sub-lines of the same type.
 * Sub-lines form a tree, so a line can hold lines that hold further lines.
 */
package app.realm.model;

import app.cart.model.CartItem;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.app_store_data_realm_model_OrderLineRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class OrderLine extends RealmObject implements CartItem, app_store_data_realm_model_OrderLineRealmProxyInterface {
    /**
     * Realm requires this key to be unique among all stored OrderLine rows, sub-lines included,
     * since they are the same type. numericalId() returns it.
     */
    @io.realm.annotations.PrimaryKey
    public int lineId;
    /**
     * Stored as given with no lower bound, so zero or negative values pass through quantity()
     * unchanged.
     */
    public int quantity;
    public MenuProduct product;
    public boolean selected;
    public RealmList<OrderLine> subLines;

    public OrderLine() {
        // Managed proxies need their Realm context set up before use.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Availability is the stored selected flag written by setSelected, so a new unmanaged line
     * reports false.
     */
    @Override
    public boolean isAvailable() {
        return realmGet$selected();
    }

    @Override
    public MenuProduct product() {
        return realmGet$product();
    }

    /**
     * Returns the same MenuProduct as product() by calling it.
     */
    @Override
    public MenuProduct getProduct() {
        return product();
    }

    public void setProduct(MenuProduct product) {
        realmSet$product(product);
    }

    public void setQuantity(int quantity) {
        realmSet$quantity(quantity);
    }

    @Override
    public int numericalId() {
        return realmGet$lineId();
    }

    public void setSelected(boolean selected) {
        realmSet$selected(selected);
    }

    /**
     * Returns the subLines RealmList itself, not a copy.
     */
    @Override
    public RealmList<OrderLine> getChildren() {
        return realmGet$subLines();
    }

    @Override
    public int quantity() {
        return realmGet$quantity();
    }

    @Override
    public RealmList realmGet$subLines() {
        return subLines;
    }

    @Override
    public void realmSet$product(MenuProduct product) {
        this.product = product;
    }

    @Override
    public void realmSet$selected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int realmGet$quantity() {
        return quantity;
    }

    @Override
    public void realmSet$quantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public int realmGet$lineId() {
        return lineId;
    }

    @Override
    public void realmSet$lineId(int lineId) {
        this.lineId = lineId;
    }

    @Override
    public MenuProduct realmGet$product() {
        return product;
    }

    @Override
    public void realmSet$subLines(RealmList subLines) {
        this.subLines = subLines;
    }

    @Override
    public boolean realmGet$selected() {
        return selected;
    }
}
