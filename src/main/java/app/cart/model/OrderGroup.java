/*
 * Declares a group of cart items labelled by an order type string.
 */
package app.cart.model;

import java.util.List;

public interface OrderGroup {
    String orderType();
    List<? extends CartItem> getItems();
}
