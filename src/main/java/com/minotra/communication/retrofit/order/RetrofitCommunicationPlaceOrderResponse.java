/*
 * Wraps a placed order and a response code, deriving the error text and order error from the order
 * when one is present.
 */
package com.minotra.communication.retrofit.order;

import android.text.TextUtils;

import com.minotra.communication.retrofit.model.response.RetrofitResponse;
import com.minotra.core.order.Order;
import com.minotra.core.order.OrderError;
import com.minotra.sdk.contracts.communication.model.CommunicationPlaceOrderResponse;

public class RetrofitCommunicationPlaceOrderResponse extends RetrofitResponse implements CommunicationPlaceOrderResponse {

    private final RetrofitOrder order;

    public RetrofitCommunicationPlaceOrderResponse(RetrofitOrder order, int code) {
        super(code);
        this.order = order;
    }

    @Override
    public String error() {
        // Priority is the order's communication error text, then the order error's type, then the
        // base error; empty strings count as absent, so an empty text falls through to the type.
        String cError = super.error();
        if (order != null && !TextUtils.isEmpty(order.communicationError())) {
            cError = order.communicationError();
        } else if (order != null && order.orderError() != null && !TextUtils.isEmpty(order.orderError().type())) {
            cError = order.orderError().type();
        }
        return cError;
    }

    @Override
    public OrderError orderError() {
        // A null order gives a null order error rather than throwing.
        if (order == null) {
            return null;
        }
        return order.orderError();
    }

    @Override
    public Order order() {
        return order;
    }
}
