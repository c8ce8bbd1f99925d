/*
 * Stores one entry of a menu product's child list, a link to a MenuProduct plus an int position,
 * and presents that entry as a Product by forwarding each Product query to the linked MenuProduct.
 * Public getters and setters go through the realmGet$/realmSet$ accessors. A managed Realm proxy
 * overrides those accessors, so it reads and writes the stored row instead of these plain fields.
 * The pairs getProductCompany/setProductCompany and getQuantity/setQuantity reach the same two
 * fields as getProduct/setProduct and getPosition/setPosition.
 */
package app.realm.model;

import com.minotra.core.product.Category;
import com.minotra.core.product.Product;
import com.minotra.core.theme.Image;

import java.util.List;

import io.realm.RealmObject;
import io.realm.app_store_data_realm_model_ChildProductRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ChildProduct extends RealmObject implements Product, app_store_data_realm_model_ChildProductRealmProxyInterface {
    /**
     * Linked product that supplies every Product value here. Each Product method dereferences it
     * without a check, so each one throws NullPointerException while it is unset.
     */
    public MenuProduct product;
    /**
     * Stored as given, with no range check. getQuantity and getPosition read this same field, so
     * setQuantity(3) reads back as getPosition() == 3.
     */
    public int position;

    public ChildProduct() {
        // Managed proxies need their Realm context set up before use.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Category category() {
        return realmGet$product().category();
    }

    /**
     * Returns what the linked MenuProduct builds, which is a fresh ArrayList copied from its
     * children. Adding to or removing from the result does not change the stored children.
     */
    @Override
    public List<Product> childProducts() {
        return realmGet$product().childProducts();
    }

    @Override
    public List<String> childProductsIds() {
        return realmGet$product().childProductsIds();
    }

    /**
     * Returns null, because MenuProduct.error() returns null on every call.
     */
    @Override
    public String error() {
        return realmGet$product().error();
    }

    @Override
    public String fullDescription() {
        return realmGet$product().fullDescription();
    }

    @Override
    public boolean hidden() {
        return realmGet$product().hidden();
    }

    @Override
    public int id() {
        return realmGet$product().id();
    }

    /**
     * MenuProduct copies its ProductInfo options into a new list, so this also throws
     * NullPointerException when the linked product has no details.
     */
    @Override
    public List<Image> images() {
        return realmGet$product().images();
    }

    /**
     * Returns null, since MenuProduct.items() returns null. Check the result before iterating it.
     */
    @Override
    public List<Product> items() {
        return realmGet$product().items();
    }

    public MenuProduct getProduct() {
        return realmGet$product();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    @Override
    public Integer maximumChoices() {
        return realmGet$product().maximumChoices();
    }

    @Override
    public Integer minimumChoices() {
        return realmGet$product().minimumChoices();
    }

    public void setProduct(MenuProduct product) {
        realmSet$product(product);
    }

    @Override
    public String name() {
        return realmGet$product().name();
    }

    @Override
    public boolean offer() {
        return realmGet$product().offer();
    }

    @Override
    public Integer preparationTimeMaximum() {
        return realmGet$product().preparationTimeMaximum();
    }

    @Override
    public Integer preparationTimeMinimum() {
        return realmGet$product().preparationTimeMinimum();
    }

    @Override
    public String price() {
        return realmGet$product().price();
    }

    @Override
    public Integer redeemPoints() {
        return realmGet$product().redeemPoints();
    }

    @Override
    public boolean redeemable() {
        return realmGet$product().redeemable();
    }

    @Override
    public Integer rewardPoints() {
        return realmGet$product().rewardPoints();
    }

    @Override
    public boolean rewardable() {
        return realmGet$product().rewardable();
    }

    @Override
    public String shortDescription() {
        return realmGet$product().shortDescription();
    }

    @Override
    public String type() {
        return realmGet$product().type();
    }

    public int getPosition() {
        return realmGet$position();
    }

    /** The linked product under the name the menu sync uses. */
    public MenuProduct getProductCompany() {
        return getProduct();
    }

    public void setProductCompany(MenuProduct product) {
        setProduct(product);
    }

    /** The link's position under the name the menu sync and the order store use. */
    public int getQuantity() {
        return getPosition();
    }

    public void setQuantity(int quantity) {
        setPosition(quantity);
    }

    @Override
    public MenuProduct realmGet$product() {
        return product;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$product(MenuProduct product) {
        this.product = product;
    }
}
