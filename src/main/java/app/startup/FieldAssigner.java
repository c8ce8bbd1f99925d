/*
 * Injects an analytics tracker into a CrashReporter by writing its field directly, replacing any
 * earlier value.
 */
package app.startup;

import app.analytics.AnalyticsTracker;

public final class FieldAssigner {

    public static void assign(CrashReporter crashReporter,
                              AnalyticsTracker tracker) {
        crashReporter.analyticsUtil = tracker;
    }
}
