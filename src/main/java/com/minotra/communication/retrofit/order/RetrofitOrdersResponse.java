/*
 * Exposes the mapped data array of orders as a new list typed by Order; data must be present,
 * since the copy constructor rejects null.
 */
package com.minotra.communication.retrofit.order;

import com.minotra.core.order.Order;
import com.minotra.sdk.contracts.communication.model.CommunicationOrdersResponse;

import java.util.ArrayList;
import java.util.List;

public class RetrofitOrdersResponse implements CommunicationOrdersResponse {

    private List<RetrofitOrder> data;

    @Override
    public List<Order> orders() {
        return new ArrayList<>(data);
    }
}
