/*
 * Parses strings into Integers, giving null instead of throwing when the input is null or
 * unparseable.
 */
package com.minotra.communication.retrofit.order;

import java.text.NumberFormat;
import java.util.Locale;

public class RetrofitCommunicationBaseConverter {

    public Integer toInteger(String converter) {
        if (converter == null) {
            return null;
        }
        try {
            // The US locale reads a comma as grouping and a dot as decimal point; intValue
            // truncates, so "1,234.9" yields 1234.
            Number number = NumberFormat.getInstance(Locale.US).parse(converter);
            if (number != null) {
                return number.intValue();
            }
        } catch (Exception e) {
            return null;
        }

        return null;
    }
}
