// Stand-in for Gander's GanderInterceptor (com.ashokvarma.android:gander, not served by any
// registry): an OkHttp interceptor that records each call's method, URL and status in the storage
// set with Gander.setGanderStorage (if any) and passes the call on unchanged.
package com.ashokvarma.gander;

import android.content.Context;

import com.ashokvarma.gander.persistence.GanderPersistence;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GanderInterceptor implements Interceptor {
    private boolean showNotification = true;

    public GanderInterceptor(Context context) {
    }

    public GanderInterceptor showNotification(boolean show) {
        this.showNotification = show;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        GanderPersistence storage = Gander.getGanderStorage();
        if (storage != null) {
            storage.insert(request.method() + " " + request.url() + " -> " + response.code());
        }
        return response;
    }
}
