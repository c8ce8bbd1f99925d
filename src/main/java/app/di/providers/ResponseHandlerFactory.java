/*
 * Gives out the ResponseHandler produced by the ApiModule's provideCommunicationHelper, a
 * no-argument call made afresh on every get(); a null handler is rejected with
 * NullPointerException before it can reach callers.
 */
package app.di.providers;

import communication.response.ResponseHandler;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResponseHandlerFactory implements Provider<ResponseHandler> {
    public final ApiModule module;

    public ResponseHandlerFactory(ApiModule module) {
        this.module = module;
    }

    public static ResponseHandlerFactory create(ApiModule module) {
        return new ResponseHandlerFactory(module);
    }

    public static ResponseHandler proxyProvideResponseHandler(ApiModule module) {
        ResponseHandler handler = module.provideCommunicationHelper();
        Preconditions.checkNotNull(handler);
        return handler;
    }

    @Override
    public ResponseHandler get() {
        return proxyProvideResponseHandler(this.module);
    }
}
