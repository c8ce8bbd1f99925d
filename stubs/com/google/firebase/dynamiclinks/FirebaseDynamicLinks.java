// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links, not served by any
// registry), a plain stand-in: the links it builds are the long ones (see DynamicLink).
package com.google.firebase.dynamiclinks;

public final class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
