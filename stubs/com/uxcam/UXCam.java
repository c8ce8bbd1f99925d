// Stand-in for UXCam (com.uxcam:uxcam, not served by any registry), a session-recording service:
// nothing is recorded; the key and the views to hide are only kept.
package com.uxcam;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class UXCam {
    private static String appKey;
    private static final List<WeakReference<View>> occluded = new ArrayList<>();

    private UXCam() {
    }

    public static synchronized void startWithKey(String key) {
        appKey = key;
    }

    public static synchronized void occludeSensitiveView(View view) {
        occluded.add(new WeakReference<>(view));
    }
}
