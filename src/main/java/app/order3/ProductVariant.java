/*
 * Wraps one ProductEntity together with an integer quantity, so a variant can be passed anywhere a
 * Product is expected. Most Product reads forward to the wrapped product through j(), while
 * items() and error() return null directly. h() and d() read and write the quantity.
 */
package app.order3;

import com.minotra.core.product.Category;
import com.minotra.core.product.Product;
import com.minotra.core.theme.Image;

import java.util.List;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.data.r2;

public class ProductVariant extends RealmObject implements Product, r2 {

    /**
     * Must be set before any forwarding read: id(), name() and the others call j() and dereference
     * the result, so a null product throws NullPointerException.
     */
    public ProductEntity product;
    /**
     * This primitive int is 0 until set, and it is the only value this class adds beside the
     * wrapped product.
     */
    public int quantity;

    /**
     * Returns the wrapped product's id, so two variants of the same product report equal ids, for
     * example both 42, and differ only in quantity.
     */
    @Override
    public int id() {
        return j().id();
    }

    @Override
    public String name() {
        return j().name();
    }

    @Override
    public String shortDescription() {
        return j().shortDescription();
    }

    @Override
    public String fullDescription() {
        return j().fullDescription();
    }

    @Override
    public String price() {
        return j().price();
    }

    @Override
    public String type() {
        return j().type();
    }

    @Override
    public Category category() {
        return j().category();
    }

    @Override
    public Integer minimumChoices() {
        return j().minimumChoices();
    }

    @Override
    public Integer maximumChoices() {
        return j().maximumChoices();
    }

    @Override
    public boolean offer() {
        return j().offer();
    }

    @Override
    public boolean hidden() {
        return j().hidden();
    }

    @Override
    public boolean redeemable() {
        return j().redeemable();
    }

    @Override
    public boolean rewardable() {
        return j().rewardable();
    }

    @Override
    public Integer rewardPoints() {
        return j().rewardPoints();
    }

    @Override
    public Integer preparationTimeMinimum() {
        return j().preparationTimeMinimum();
    }

    @Override
    public Integer preparationTimeMaximum() {
        return j().preparationTimeMaximum();
    }

    @Override
    public Integer redeemPoints() {
        return j().redeemPoints();
    }

    @Override
    public List<Image> images() {
        return j().images();
    }

    /**
     * Returns the wrapped product's own variant list, not anything belonging to this variant, so
     * each call reaches one level further down.
     */
    @Override
    public List<Product> childProducts() {
        return j().childProducts();
    }

    /**
     * Does not forward to the wrapped product and returns null even when a product is set.
     */
    @Override
    public List<Product> items() {
        return null;
    }

    @Override
    public List<String> childProductsIds() {
        return j().childProductsIds();
    }

    @Override
    public String error() {
        return null;
    }

    @Override
    public ProductEntity j() {
        return product;
    }

    @Override
    public void L(ProductEntity product) {
        this.product = product;
    }

    @Override
    public int h() {
        return quantity;
    }

    @Override
    public void d(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Plain new instances skip the proxy branch, which leaves product null and quantity at 0.
     */
    public ProductVariant() {
        // Managed proxies need their object context set up on creation
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ProductEntity getProduct() {
        return j();
    }

    public void setQuantity(int quantity) {
        d(quantity);
    }

    public void setProduct(ProductEntity product) {
        L(product);
    }
}
