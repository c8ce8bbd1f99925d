// Stand-in for yayandroid LocationManager's FailType (com.yayandroid:LocationManager, not served by
// any registry).
package com.yayandroid.locationmanager.constants;

public final class FailType {
    public static final int UNKNOWN = -1;
    public static final int PERMISSION_DENIED = 1;
    public static final int NETWORK_NOT_AVAILABLE = 2;
    public static final int TIMEOUT = 3;
    public static final int GOOGLE_PLAY_SERVICES_NOT_AVAILABLE = 4;

    private FailType() {
    }
}
