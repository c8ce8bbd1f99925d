/*
 * Maps one order line from response JSON. Gson fills the fields, with the keys product,
 * orderItemNumericalId and itemRating renamed to productId, numericalId and feedbackRating. The
 * getters expose the fields through OrderLine, and child lines nest in items. Prices, points and
 * quantity stay strings exactly as received.
 */
package com.minotra.communication.retrofit.order;

import com.google.gson.annotations.SerializedName;
import com.minotra.communication.retrofit.image.RetrofitImage;
import com.minotra.core.product.Product;
import com.minotra.core.theme.Image;

import app.order.OrderLine;
import app.util.ParseUtilsKt;

import java.util.ArrayList;
import java.util.List;

public class RetrofitCommunicationOrderItem implements OrderLine {

    private String name;

    @SerializedName("product")
    private String productId;

    private String productType;

    private String unitPrice;

    private String quantity;

    private String totalPrice;

    private String unitPoints;

    private String totalPoints;

    private boolean redeem;

    /**
     * Concrete element type so Gson can build each child line; items() widens the list to
     * OrderLine.
     */
    private List<RetrofitCommunicationOrderItem> items;

    @SerializedName("orderItemNumericalId")
    private int numericalId;

    @SerializedName("itemRating")
    private Integer feedbackRating;

    private List<RetrofitImage> image;

    @Override
    public Integer feedbackRating() {
        return feedbackRating;
    }

    @Override
    public List<Image> image() {
        // Copies into a new list typed by the Image interface; image must have been mapped, since
        // the copy constructor rejects null.
        return new ArrayList<>(image);
    }

    @Override
    public boolean isRedeem() {
        return redeem;
    }

    @Override
    public List<OrderLine> items() {
        // Same copying rule as image(): a fresh list each call, and items must be present in the
        // JSON.
        return new ArrayList<>(items);
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public int numericalId() {
        return numericalId;
    }

    @Override
    public int productId() {
        // The id arrives as a string and is converted on each call through parseIntOrDefault, with
        // -1 passed as the fallback.
        return ParseUtilsKt.parseIntOrDefault(productId, -1);
    }

    @Override
    public String productType() {
        return productType;
    }

    @Override
    public String quantity() {
        return quantity;
    }

    @Override
    public String totalPoints() {
        return totalPoints;
    }

    @Override
    public String totalPrice() {
        return totalPrice;
    }

    @Override
    public String unitPoints() {
        return unitPoints;
    }

    @Override
    public String unitPrice() {
        return unitPrice;
    }

    public Product product() {
        return null;
    }

}
