/*
 * Turns an order response into a RetrofitOrder in three steps: it maps the order, attaches any
 * error, then re-reads payment call keys and headers from the raw JSON into the mapped payment
 * call. Each step is skipped when its part of the JSON is absent or JSON null.
 */
package com.minotra.communication.retrofit.order;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.minotra.communication.retrofit.paymet.RetrofitCommunicationPaymentCall;

import payment.header.PaymentCallHeader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import timber.log.Timber;

public class RetrofitCommunicationOrderDeserializer implements JsonDeserializer<RetrofitOrder> {

    @Override
    public RetrofitOrder deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A fresh Gson has none of the calling instance's registrations, so it maps RetrofitOrder
        // by its fields; annotations such as @SerializedName and @JsonAdapter still apply.
        Gson gson = new Gson();
        JsonObject rootObject = json.getAsJsonObject();
        RetrofitOrder order;
        // Accepts both a wrapped body with an "order" key and a bare order; in both cases error
        // and payment below are still looked up on the root object.
        if (rootObject.get("order") == null || rootObject.get("order").isJsonNull()) {
            order = gson.fromJson(json, RetrofitOrder.class);
        } else {
            order = gson.fromJson(rootObject.get("order"), RetrofitOrder.class);
        }
        // An error object becomes the structured order error; any other non-null value, such as a
        // string, is stored as the communication error text.
        if (!(rootObject.get("error") == null || rootObject.get("error").isJsonNull())) {
            if (rootObject.get("error").isJsonObject()) {
                order.setOrderError(gson.fromJson(rootObject.get("error"), RetrofitCommunicationOrderError.class));
            } else {
                order.setCommunicationError(rootObject.get("error").getAsString());
            }
        }
        // Without a mapped payment and payment call there is nothing to patch, and the order is
        // returned as Gson mapped it.
        if (order.payment() != null) {
            RetrofitCommunicationPaymentCall paymentCall = order.payment().paymentCall();
            if (paymentCall != null) {
                // Copy the payment call keys and headers from the raw JSON
                if (rootObject.get("payment") != null && !rootObject.get("payment").isJsonNull()) {
                    // Both payment and paymentCall must be JSON objects here, because
                    // getAsJsonObject throws for any other element type.
                    JsonObject objectPayment = rootObject.get("payment").getAsJsonObject();
                    if (objectPayment.get("paymentCall") != null && !objectPayment.get("paymentCall").isJsonNull()) {
                        JsonObject objectPaymentCall = objectPayment.get("paymentCall").getAsJsonObject();
                        // Each key is copied only when it is present, not JSON null and not an object. A present
                        // value overwrites whatever Gson mapped into paymentCall.
                        if (objectPaymentCall.get("publicKey") != null && !objectPaymentCall.get("publicKey").isJsonNull() && !objectPaymentCall.get("publicKey").isJsonObject()) {
                            paymentCall.setPublicKey(objectPaymentCall.get("publicKey").getAsString());
                        }
                        if (objectPaymentCall.get("publicKeyModulus") != null && !objectPaymentCall.get("publicKeyModulus").isJsonNull() && !objectPaymentCall.get("publicKeyModulus").isJsonObject()) {
                            paymentCall.setPublicKeyModulus(objectPaymentCall.get("publicKeyModulus").getAsString());
                        }
                        if (objectPaymentCall.get("publicKeyExponent") != null && !objectPaymentCall.get("publicKeyExponent").isJsonNull() && !objectPaymentCall.get("publicKeyExponent").isJsonObject()) {
                            paymentCall.setPublicKeyExponent(objectPaymentCall.get("publicKeyExponent").getAsString());
                        }
                        if (objectPaymentCall.get("merchantId") != null && !objectPaymentCall.get("merchantId").isJsonNull() && !objectPaymentCall.get("merchantId").isJsonObject()) {
                            paymentCall.setMerchantId(objectPaymentCall.get("merchantId").getAsString());
                        }
                        // Headers arrive as one JSON object of name to value, and each entry
                        // becomes one PaymentCallHeader in the object's iteration order;
                        // {"A":"1","B":null} gives one header A and a log line for B.
                        if (objectPaymentCall.get("headers") != null && !objectPaymentCall.get("headers").isJsonNull()) {
                            JsonObject headers = objectPaymentCall.get("headers").getAsJsonObject();
                            List<PaymentCallHeader> headerList = new ArrayList<>();
                            for (Map.Entry<String, JsonElement> next : headers.entrySet()) {
                                Map.Entry<String, JsonElement> header = next;
                                String key = header.getKey();
                                // A JSON null value becomes null and is logged and dropped below;
                                // numbers and booleans are taken in their string form.
                                String value = header.getValue().isJsonNull() ? null : header.getValue().getAsString();
                                if (key != null && value != null) {
                                    PaymentCallHeader headerObj = new PaymentCallHeader(key, value);
                                    headerList.add(headerObj);
                                } else {
                                    Timber.e("null payment call header key or value: %s", header);
                                }
                            }
                            // The built list replaces any headers Gson mapped, even when every
                            // entry was dropped and it is empty.
                            paymentCall.setHeaders(headerList);
                        }
                    }
                }
            }
        }
        return order;
    }
}
