/*
 * Carries a response code, a throwable and an error text for one communication result. Both public
 * constructors chain to the private one, which leaves the throwable null. Subclasses such as the
 * place-order response override error() to derive the text from their own data.
 */
package com.minotra.communication.retrofit.model.response;

import com.minotra.core.communication.CommunicationResponse;

public class RetrofitResponse implements CommunicationResponse {

    private String error;

    public int responseCode;

    public Throwable throwable;

    /**
     * Starts with response code 0 until setResponseCode or a subclass supplies one.
     */
    public RetrofitResponse() {
        this(null, 0);
    }

    public RetrofitResponse(int responseCode) {
        this(null, responseCode);
    }

    private RetrofitResponse(Exception throwable, int responseCode) {
        this.throwable = throwable;
        this.responseCode = responseCode;
    }

    @Override
    public String error() {
        return error;
    }

    @Override
    public int responseCode() {
        return responseCode;
    }

    @Override
    public void setResponseCode(int statusCode) {
        this.responseCode = statusCode;
    }

    @Override
    public Throwable throwable() {
        return throwable;
    }
}
