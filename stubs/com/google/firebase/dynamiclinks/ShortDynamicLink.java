// Stand-in for Firebase Dynamic Links' ShortDynamicLink (com.google.firebase:firebase-dynamic-links,
// not served by any registry).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    final class Suffix {
        public static final int UNGUESSABLE = 1;
        public static final int SHORT = 2;

        private Suffix() {
        }
    }

    Uri getShortLink();

    Uri getPreviewLink();
}
