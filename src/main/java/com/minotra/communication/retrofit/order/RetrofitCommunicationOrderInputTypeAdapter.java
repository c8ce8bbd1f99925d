/*
 * Serializes an order input into JSON by hand: orderType only when it is set, then payment,
 * coords, items, extras and orderFields. Every value except coords is delegated to the
 * serialization context, while coords is built from the Location by getCoords. The constants keep
 * the JSON key names in one place.
 */
package com.minotra.communication.retrofit.order;

import android.location.Location;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class RetrofitCommunicationOrderInputTypeAdapter implements JsonSerializer<RetrofitCommunicationOrderInput> {

    private static final String COORDS = "coords";
    private static final String EXTRAS = "extras";
    private static final String ITEMS = "items";
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";
    private static final String ORDER_FIELDS = "orderFields";
    private static final String ORDER_TYPE = "orderType";
    private static final String PAYMENT = "payment";

    /**
     * Builds {"latitude": ..., "longitude": ...} from the order's Location as two numbers, or
     * returns null when there is none.
     */
    private JsonObject getCoords(RetrofitCommunicationOrderInput order) {
        Location location = order.location();
        if (location != null) {
            JsonObject coords = new JsonObject();
            coords.addProperty(LATITUDE, location.getLatitude());
            coords.addProperty(LONGITUDE, location.getLongitude());

            return coords;
        } else {
            return null;
        }
    }

    @Override
    public JsonElement serialize(RetrofitCommunicationOrderInput orderInput, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        // A null type leaves the key out here, rather than writing it as null.
        if (orderInput.type() != null) {
            jsonObject.addProperty(ORDER_TYPE, orderInput.type());
        }
        // A null value is stored as JsonNull by add, and whether such keys reach the output
        // depends on the Gson instance's serializeNulls setting.
        jsonObject.add(PAYMENT, context.serialize(orderInput.payment()));
        jsonObject.add(COORDS, getCoords(orderInput));
        jsonObject.add(ITEMS, context.serialize(orderInput.items()));
        jsonObject.add(EXTRAS, context.serialize(orderInput.extras()));
        jsonObject.add(ORDER_FIELDS, context.serialize(orderInput.orderFields()));
        return jsonObject;
    }
}
