/*
 * Stores one order line as a Realm object and exposes it through OrderLine. Public reads forward
 * to short-named accessors that return the fields, and setX methods forward to short-named
 * writers. A line links to one ProductEntity and may hold a nested RealmList of further OrderItem
 * lines, which items() copies out. Prices and points are kept as strings, not numbers.
 */
package app.order3;

import com.minotra.core.theme.Image;

import java.util.ArrayList;
import java.util.List;

import app.order.OrderLine;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.data.h2;

public class OrderItem extends RealmObject implements OrderLine, h2 {

    /**
     * Quantity, prices and points are all stored as strings, so any arithmetic on them needs
     * parsing by the caller.
     */
    public String quantity;
    public boolean redeem;
    public String totalPrice;
    public String unitPrice;
    public String totalPoints;
    /**
     * This is the line's integer id, returned by numericalId(); it is 0 until setItemNumber runs.
     */
    public int itemNumber;
    public String unitPoints;
    public Integer rating;
    public ProductEntity product;
    public RealmList<OrderItem> itemList;

    /**
     * Falls back to -1 when no product is linked: a linked product with productId 42 yields 42,
     * and a null link yields -1. j() is read twice, once for the check and once for the id.
     */
    @Override
    public int productId() {
        return j() != null ? j().id(): -1;
    }

    @Override
    public String quantity() {
        return e0();
    }

    @Override
    public String unitPrice() {
        return C3();
    }

    @Override
    public String totalPrice() {
        return B0();
    }

    @Override
    public String unitPoints() {
        return W2();
    }

    @Override
    public String totalPoints() {
        return K3();
    }

    /**
     * This line stores no name, image or type of its own, so these three methods return null; the
     * linked product holds those values and is reachable through getProduct().
     */
    @Override
    public String name() {
        return null;
    }

    @Override
    public List<Image> image() {
        return null;
    }

    @Override
    public String productType() {
        return null;
    }

    /**
     * Copies the nested list into a new ArrayList, and throws NullPointerException when itemList
     * was never set, because the copy constructor needs a collection.
     */
    @Override
    public List<OrderLine> items() {
        return new ArrayList<>(t());
    }

    @Override
    public void F0(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    @Override
    public void I3(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public void Y2(String quantity) { this.quantity = quantity;
    }

    @Override
    public String B0() {
        return totalPrice;
    }

    @Override
    public String C3() {
        return unitPrice;
    }

    @Override
    public Integer feedbackRating() {
        return J();
    }

    /**
     * Returns false by default, because redeem is a primitive boolean.
     */
    @Override
    public boolean isRedeem() {
        return e1();
    }

    @Override
    public int numericalId() {
        return f();
    }

    @Override
    public int f() {
        return itemNumber;
    }

    @Override
    public void g(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    @Override
    public Integer J() {
        return rating;
    }

    @Override
    public boolean e1() {
        return redeem;
    }

    @Override
    public String W2() {
        return unitPoints;
    }

    @Override
    public String K3() {
        return totalPoints;
    }

    @Override
    public ProductEntity j() {
        return product;
    }

    @Override
    public void q(RealmList itemList) {
        this.itemList = itemList;
    }

    @Override
    public RealmList t() {
        return itemList;
    }

    @Override
    public String e0() {
        return quantity;
    }

    @Override
    public void v(Integer rating) {
        this.rating = rating;
    }

    @Override
    public void v3(boolean redeem) {
        this.redeem = redeem;
    }

    @Override
    public void g1(String totalPoints) {
        this.totalPoints = totalPoints;
    }

    @Override
    public void L(ProductEntity product) {
        this.product = product;
    }

    @Override
    public void y2(String unitPoints) {
        this.unitPoints = unitPoints;
    }

    public void setRating(Integer rating) {
        v(rating);
    }

    public void setUnitPoints(String unitPoints) {
        y2(unitPoints);
    }

    public void setUnitPrice(String unitPrice) {
        F0(unitPrice);
    }

    public void setQuantity(String quantity) {
        Y2(quantity);
    }

    public void setTotalPoints(String totalPoints) {
        g1(totalPoints);
    }

    public void setProduct(ProductEntity product) {
        L(product);
    }

    public RealmList<OrderItem> getItemList() {
        return t();
    }

    public ProductEntity getProduct() {
        return j();
    }

    public void setTotalPrice(String totalPrice) {
        I3(totalPrice);
    }

    public void setItemNumber(int itemNumber) {
        g(itemNumber);
    }

    public void setRedeem(boolean redeem) {
        v3(redeem);
    }

    /**
     * Plain construction with new skips the proxy branch, which leaves itemList and product null.
     */
    public OrderItem() {
        // Managed proxies need their object context set up on creation
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
