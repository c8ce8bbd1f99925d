/*
 * Copies an OrderInputItem tree into concrete fields, recursing into child items so that every
 * level is this class. The product id is written under the JSON name product, and items() hands
 * back the children typed as the interface.
 */
package com.minotra.communication.retrofit.order;

import com.google.gson.annotations.SerializedName;
import com.minotra.sdk.contracts.model.OrderInputItem;

import java.util.ArrayList;
import java.util.List;

public class RetrofitCommunicationOrderInputItem implements OrderInputItem {

    private Integer unitPoints;

    private String unitPrice;

    private boolean isRedeem;

    private String quantity;

    @SerializedName("product")
    private int productId;

    private List<RetrofitCommunicationOrderInputItem> items;

    public RetrofitCommunicationOrderInputItem(OrderInputItem item) {
        this.unitPoints = item.unitPoints();
        this.unitPrice = item.unitPrice();
        this.isRedeem = item.isRedeem();
        this.quantity = item.quantity();
        this.productId = item.productId();
        this.items = new ArrayList<>();
        // item.items() must return a non-null list; each child is wrapped by a recursive
        // constructor call, so the copy has the same depth as the source.
        for (OrderInputItem iItem : item.items()) {
            this.items.add(new RetrofitCommunicationOrderInputItem(iItem));
        }
    }

    @Override
    public boolean isRedeem() {
        return isRedeem;
    }

    @Override
    public List<OrderInputItem> items() {
        // Returns a fresh list on each call, so callers can't change the stored children, though
        // the child objects themselves are shared.
        return new ArrayList<OrderInputItem>(items);
    }

    @Override
    public int productId() {
        return productId;
    }

    @Override
    public String quantity() {
        return quantity;
    }

    @Override
    public Integer unitPoints() {
        return unitPoints;
    }

    @Override
    public String unitPrice() {
        return unitPrice;
    }
}
