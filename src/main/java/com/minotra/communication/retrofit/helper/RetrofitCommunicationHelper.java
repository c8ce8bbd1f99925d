/*
 * Turns a failed Retrofit call's HttpException into typed response models by parsing the HTTP
 * error body as JSON with Gson. Every method here returns null for throwables that are not
 * HttpException. The order-related methods build a fresh Gson per call with custom deserializers,
 * and getResponse delegates to the generic getResponseAs. hasUnauthorizedUserError then inspects a
 * resulting response for a 403 status. OkHttp error bodies are read as a one-shot stream, so a
 * second parsing method on the same exception falls into its failure path.
 */
package com.minotra.communication.retrofit.helper;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minotra.communication.retrofit.generic.RetrofitError;
import com.minotra.communication.retrofit.model.response.RetrofitResponse;
import com.minotra.communication.retrofit.order.RetrofitCommunicationOrderDeserializer;
import com.minotra.communication.retrofit.order.RetrofitCommunicationPlaceOrderResponse;
import com.minotra.communication.retrofit.order.RetrofitOrder;
import com.minotra.communication.retrofit.order.check.RetrofitCommunicationOrderCheck;
import com.minotra.communication.retrofit.order.check.RetrofitCommunicationOrderCheckDeserializer;
import com.minotra.communication.retrofit.order.check.RetrofitCommunicationOrderCheckResponse;
import com.minotra.communication.retrofit.product.RetrofitCommunicationProduct;
import com.minotra.communication.retrofit.product.RetrofitOrderCheckProductDeserializer;
import com.minotra.core.communication.CommunicationResponse;
import com.minotra.sdk.contracts.communication.model.CommunicationError;
import com.minotra.sdk.contracts.communication.model.CommunicationOrderCheckResponse;
import com.minotra.sdk.contracts.communication.model.CommunicationPlaceOrderResponse;

import communication.response.ResponseHandler;

import retrofit2.HttpException;
import timber.log.Timber;

@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public class RetrofitCommunicationHelper implements ResponseHandler {


    @Override
    public CommunicationError getErrorResponse(Throwable error) {
        if (error instanceof HttpException) {
            HttpException exception = (HttpException) error;
            CommunicationError response = null;
            try {
                // A null error body or malformed JSON throws here; the catch logs it and the
                // method returns null.
                response = new Gson().getAdapter(RetrofitError.class).fromJson(exception.response().errorBody().string());
            } catch (Exception ex) {
                Timber.e(ex);
            }
            return response;
        }
        return null;
    }

    @Override
    public CommunicationResponse getResponse(Throwable error) {
        return getResponseAs(error, RetrofitResponse.class);
    }

    @Override
    public CommunicationOrderCheckResponse getOrderCheckResponseAs(Throwable error) {
        if (error instanceof HttpException) {
            HttpException exception = (HttpException) error;
            CommunicationOrderCheckResponse response = null;
            RetrofitCommunicationOrderCheck check = null;
            GsonBuilder builder = new GsonBuilder();
            // Both registrations are needed: products nested inside the check and the check itself
            // each go through their own deserializer.
            builder.registerTypeAdapter(RetrofitCommunicationProduct.class, new RetrofitOrderCheckProductDeserializer());
            builder.registerTypeAdapter(RetrofitCommunicationOrderCheck.class, new RetrofitCommunicationOrderCheckDeserializer());
            // Sets the pattern Gson's default handling uses for any Date fields not covered by the
            // custom deserializers.
            builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZZZ");
            Gson gson = builder.create();
            try {
                // Without a body, no check is parsed and the method returns null instead of a
                // response carrying only the status code.
                if (exception.response().errorBody() != null) {
                    check = gson.getAdapter(RetrofitCommunicationOrderCheck.class).fromJson(exception.response().errorBody().string());
                    // The parsed check is paired with the HTTP status code so callers can branch
                    // on both.
                    response = new RetrofitCommunicationOrderCheckResponse(check, exception.response().code());
                }
            } catch (Exception ex) {
                Timber.e(ex);
            }
            return response;
        }
        return null;
    }

    @Override
    public CommunicationPlaceOrderResponse getOrderResponseAs(Throwable error) {
        CommunicationPlaceOrderResponse response;
        if (error instanceof HttpException) {
            HttpException exception = (HttpException) error;
            RetrofitOrder tapToReturnOrder = null;
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(RetrofitOrder.class, new RetrofitCommunicationOrderDeserializer());
            builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZZZ");
            Gson gson = builder.create();
            try {
                // A null body or bad JSON is caught below and leaves the order null.
                tapToReturnOrder = gson.getAdapter(RetrofitOrder.class).fromJson(exception.response().errorBody().string());
            } catch (Exception ex) {
                Timber.e(ex);
            }
            // Built even when parsing failed, so callers still receive the status code, with a
            // null order.
            response = new RetrofitCommunicationPlaceOrderResponse(tapToReturnOrder, exception.response().code());
        } else {
            response = null;
        }
        return response;
    }

    @Override
    public <T extends CommunicationResponse> T getResponseAs(Throwable error, Class<T> clazz) {
        // Stays null for non-HTTP throwables; no fallback instance is created for them.
        T response = null;
        if (error instanceof HttpException) {
            HttpException exception = (HttpException) error;
            Gson gson = new Gson();
            try {
                response = gson.getAdapter(clazz).fromJson(exception.response().errorBody().string());
            } catch (Exception e) {
                Timber.e(e);
            }
            // Reached when parsing threw or the body was the JSON literal null. A default instance
            // is used so the status code can still be attached.
            if (response == null) {
                try {
                    response = clazz.newInstance();
                } catch (Exception e) {
                    Timber.e(e);
                    // Only a class without an accessible no-argument constructor ends up here. It
                    // is the one failure in this class that propagates to the caller.
                    throw new IllegalArgumentException("Retrofit Response class " + clazz.getName() + " does not have a default constructor.");
                }
            }
            try {
                // Catching Throwable keeps a failure while recording the code from escaping, so
                // the response is still returned.
                response.setResponseCode(exception.response().code());
            } catch (Throwable e) {
                Timber.e(e);
            }
        }
        return response;
    }

    @Override
    public boolean hasUnauthorizedUserError(CommunicationResponse response) {
        // Requires either an attached throwable or a non-empty error message. For example, error
        // "denied" with code 403 gives true, the same with code 401 gives false, and 403 with
        // neither gives false.
        boolean hasUserError = response != null && (response.throwable() != null || !TextUtils.isEmpty(response.error()));
        if (hasUserError) {
            /** 403 forbidden error code means the current user is unauthorized **/
            return response.responseCode() == 403;
        } else {
            return false;
        }
    }


}
