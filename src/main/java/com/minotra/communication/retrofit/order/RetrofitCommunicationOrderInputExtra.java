/*
 * Copies key and value from an OrderInputExtra into final fields at construction; the source must
 * be non-null and later changes to it aren't seen.
 */
package com.minotra.communication.retrofit.order;

import com.minotra.sdk.contracts.model.OrderInputExtra;

public class RetrofitCommunicationOrderInputExtra implements OrderInputExtra {

    private final String key;

    private final Double value;

    public RetrofitCommunicationOrderInputExtra(OrderInputExtra item) {
        this.key = item.key();
        this.value = item.value();
    }

    @Override
    public String key() {
        return key;
    }

    @Override
    public Double value() {
        return value;
    }

}
