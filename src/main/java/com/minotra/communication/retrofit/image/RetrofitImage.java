/*
 * Holds an image's url and context, and both getters return an empty string in place of null, so
 * callers need no null checks.
 */
package com.minotra.communication.retrofit.image;

import com.minotra.core.theme.Image;

public class RetrofitImage implements Image {

    private String url;

    private String context;

    @Override
    public String getContext() {
        return (context == null ? "" : context);
    }

    @Override
    public String getUrl() {
        return (url == null ? "" : url);
    }
}
