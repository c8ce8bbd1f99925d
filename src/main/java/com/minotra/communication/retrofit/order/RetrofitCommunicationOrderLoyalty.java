/*
 * Holds loyalty points from JSON. Available and needed points map directly as integers, while used
 * points arrive as a string and are parsed on each read.
 */
package com.minotra.communication.retrofit.order;

import com.minotra.core.order.OrderLoyalty;

public class RetrofitCommunicationOrderLoyalty implements OrderLoyalty {

    /**
     * transient keeps Gson from mapping the converter as JSON.
     */
    private final transient RetrofitCommunicationBaseConverter baseConverter = new RetrofitCommunicationBaseConverter();

    private Integer availablePoints;

    private Integer neededPoints;

    private String usedPoints;

    @Override
    public Integer availablePoints() {
        return availablePoints;
    }

    @Override
    public Integer neededPoints() {
        return neededPoints;
    }

    @Override
    public Integer usedPoints() {
        // Null or unparseable text gives null, and "1,500" gives 1500.
        return baseConverter.toInteger(usedPoints);
    }
}
