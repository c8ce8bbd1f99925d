/*
 * Holds an order as Gson maps it from the order JSON, with the key company renamed to companyId.
 * The order deserializer also sets communicationError or orderError from the error key and patches
 * the payment call. Getters expose the fields through Order, derive a numerical id from the string
 * id and copy the item and product lists.
 */
package com.minotra.communication.retrofit.order;

import com.google.gson.annotations.SerializedName;
import com.minotra.communication.retrofit.order.check.RetrofitCommunicationOrderCheckExtra;
import com.minotra.communication.retrofit.paymet.RetrofitCommunicationPayment;
import com.minotra.communication.retrofit.product.RetrofitCommunicationProduct;
import com.minotra.core.company.Company;
import com.minotra.core.order.Order;
import com.minotra.core.order.OrderError;
import com.minotra.core.order.OrderLoyalty;
import com.minotra.core.product.Product;

import app.order.LabelledValue;
import app.order.OrderLine;
import app.util.ParseUtilsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RetrofitOrder implements Order {

    /**
     * String id as received; numericalId() derives its int form from it.
     */
    private String id;

    private String displayCode;

    private String status;

    private String orderType;

    private Integer ownedLoyaltyPoints;

    private Integer preparationTimeMinimum;

    private Integer preparationTimeMaximum;

    private Double payableValue;

    private String companyName;

    private Integer feedbackRating;

    /**
     * Set by setOrderError when the response's error is an object, and it may also come from an
     * orderError key that Gson maps directly.
     */
    private RetrofitCommunicationOrderError orderError;

    /**
     * Holds the text form of a non-object error; the place-order response's error() reads it
     * before the order error's type.
     */
    private String communicationError;

    /**
     * Concrete element type so Gson can build each line; items() widens the list to OrderLine.
     */
    private List<RetrofitCommunicationOrderItem> items;

    @SerializedName("company")
    private String companyId;

    private List<RetrofitCommunicationOrderCheckExtra> extras;

    private RetrofitCommunicationPayment payment;

    /**
     * These dates carry no adapter annotation, so the deserializer's plain Gson maps them with its
     * default date handling.
     */
    private Date creationDatetime;

    private Date receivedDatetime;

    private Date posAcceptedDatetime;

    private Date readyDatetime;

    private boolean received;

    /**
     * Concrete element type for Gson, widened to Product by products().
     */
    private List<RetrofitCommunicationProduct> products;

    private String receiptMessage;

    private RetrofitCommunicationOrderLoyalty loyalty;

    public String communicationError() {
        return communicationError;
    }

    public void setCommunicationError(String communicationError) {
        this.communicationError = communicationError;
    }

    public void setOrderError(RetrofitCommunicationOrderError orderError) {
        this.orderError = orderError;
    }

    @Override
    public String companyId() {
        return companyId;
    }

    @Override
    public String companyName() {
        return companyName;
    }

    @Override
    public Date creationDatetime() {
        return creationDatetime;
    }

    @Override
    public String displayCode() {
        return displayCode;
    }

    /**
     * Returns the stored list itself, unlike items() and products(), so changes made by a caller
     * reach this order.
     */
    public List<? extends LabelledValue> extras() {
        return extras;
    }

    @Override
    public Integer feedbackRating() {
        return feedbackRating;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public Company company() {
        return null;
    }

    @Override
    public List<OrderLine> items() {
        // Keeps null as null; otherwise returns a new list on each call, so changes to it don't reach this order.
        return items == null ? null : new ArrayList<OrderLine>(items);
    }

    @Override
    public OrderLoyalty loyalty() {
        return loyalty;
    }

    @Override
    public int numericalId() {
        // Converts the string id through parseIntOrDefault, with -1 passed as the fallback, on
        // every call.
        return ParseUtilsKt.parseIntOrDefault(id, -1);
    }

    @Override
    public OrderError orderError() {
        return orderError;
    }

    @Override
    public String orderType() {
        return orderType;
    }

    @Override
    public Integer ownedLoyaltyPoints() {
        return ownedLoyaltyPoints;
    }

    @Override
    public Double payableValue() {
        return payableValue;
    }

    @Override
    public Date posAcceptedDatetime() {
        return posAcceptedDatetime;
    }

    @Override
    public Integer preparationTimeMaximum() {
        return preparationTimeMaximum;
    }

    @Override
    public Integer preparationTimeMinimum() {
        return preparationTimeMinimum;
    }

    @Override
    public List<Product> products() {
        // Uses the same null-preserving copy as items().
        return products == null ? null : new ArrayList<Product>(products);
    }

    @Override
    public Date readyDatetime() {
        return readyDatetime;
    }

    @Override
    public String receiptMessage() {
        return receiptMessage;
    }

    @Override
    public boolean received() {
        return received;
    }

    @Override
    public Date receivedDatetime() {
        return receivedDatetime;
    }

    @Override
    public String status() {
        return status;
    }

    /**
     * Returns the concrete payment type, which the order deserializer needs in order to reach
     * paymentCall().
     */
    @Override
    public RetrofitCommunicationPayment payment() {
        return payment;
    }

    @Override
    public String lastOrderStatusUserNotified() {
        return null;
    }

    @Override
    public boolean understood() {
        return false;
    }

}
