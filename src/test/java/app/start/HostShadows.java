package app.start;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * The parts of the device that the driver answers for (registered in app/start's
 * robolectric.properties): the geocoder's reverse lookup, the GPS's last fix, and the job
 * scheduler's queue of work.
 */
public final class HostShadows {
    private HostShadows() {
    }

    /** Every Geocoder the app makes answers with the address the driver last set for the fix. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        static final List<Address> addresses = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return new ArrayList<>(addresses.subList(0, Math.min(maxResults, addresses.size())));
        }
    }

    /**
     * The GPS keeps answering: after the driver's fix, each new request for its updates gets that fix
     * (taken now), until location goes off or another fix comes.
     */
    @Implements(LocationManager.class)
    public static class DeviceGps extends ShadowLocationManager {
        static Location fix;

        @Override
        @Implementation
        protected void requestLocationUpdates(String provider, long minTime, float minDistance, LocationListener listener, Looper looper) {
            super.requestLocationUpdates(provider, minTime, minDistance, listener, looper);
            if (fix == null || !provider.equals(fix.getProvider()) || !isProviderEnabled(provider)) return;
            Location now = new Location(fix);
            now.setTime(System.currentTimeMillis());
            now.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            simulateLocation(now);
        }
    }

    /** Keeps the work that a JobIntentService enqueues, so the driver can run it as the system would. */
    @Implements(className = "android.app.JobSchedulerImpl")
    public static class JobQueue extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        static final List<Object[]> work = new ArrayList<>();

        @Override
        @Implementation
        public int enqueue(JobInfo job, JobWorkItem item) {
            work.add(new Object[]{job, item});
            return super.enqueue(job, item);
        }
    }
}
