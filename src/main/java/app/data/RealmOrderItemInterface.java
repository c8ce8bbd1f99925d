/*
 * Declares get and set pairs for an order item: an int numericalId, string points, price and
 * quantity values, an Integer feedback rating, a redeem flag, a linked ProductEntity and a
 * RealmList of nested OrderItem entries.
 */
package app.data;

import app.order3.OrderItem;
import app.order3.ProductEntity;
import io.realm.RealmList;

public interface RealmOrderItemInterface {

    String getTotalPrice();

    String getUnitPrice();

    void setUnitPrice(String unitPrice);

    void setTotalPrice(String totalPrice);

    Integer getFeedbackRating();

    String getTotalPoints();

    void setProduct(ProductEntity product);

    String getUnitPoints();

    void setQuantity(String quantity);

    String getQuantity();

    /**
     * Reads the flag that setRedeem writes; the proxy maps both to the isRedeem column.
     */
    boolean isRedeem2();

    int getNumericalId();

    void setNumericalId(int numericalId);

    void setTotalPoints(String totalPoints);

    ProductEntity getProduct();

    void setItems(RealmList<OrderItem> items);

    RealmList<OrderItem> getItems();

    void setFeedbackRating(Integer feedbackRating);

    void setRedeem(boolean redeem);

    void setUnitPoints(String unitPoints);

}
