/*
 * Declares a serializable cart entry with a product, nested child entries, availability, quantity
 * and a numeric id.
 */
package app.cart.model;

import com.minotra.core.product.Product;

import java.io.Serializable;
import java.util.List;

public interface CartItem extends Serializable {
    Product getProduct();
    Product product();
    List<? extends CartItem> getChildren();
    boolean isAvailable();
    int quantity();
    int numericalId();
}
