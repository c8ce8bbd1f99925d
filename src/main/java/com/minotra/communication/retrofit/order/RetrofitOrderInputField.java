/*
 * Copies position and value from an OrderInputField into final fields when constructed; the source
 * must be non-null and isn't kept.
 */
package com.minotra.communication.retrofit.order;

import com.minotra.sdk.contracts.model.OrderInputField;

public class RetrofitOrderInputField implements OrderInputField {

    private final int position;

    private final String value;

    public RetrofitOrderInputField(OrderInputField field) {
        this.position = field.position();
        this.value = field.value();
    }

    @Override
    public int position() {
        return position;
    }

    @Override
    public String value() {
        return value;
    }

}
