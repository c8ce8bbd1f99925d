package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import app.debug.DebugSharedPreferences;
import org.junit.After;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the replacement back end and the app (MyApp from the manifest, then its launcher
 * activity) under Robolectric and follows steps, one a line, from the file named by -Dsteps
 * ("-" reads stdin). It plays only the person, the device and the world around the app; the
 * steps are listed in the README's start section. After the start and each step it writes NN.png
 * (the screen) and NN.txt (the texts on it, then what the app started outside and the
 * notifications) to -Dout (default target/app-run) and prints the texts. The app reaches the back
 * end through the debug endpoint overrides, as after a restart from the debug screen; -Dgroup and
 * -Dpickup give MyApp's company group and pickup aggregator another value, as another brand's
 * build would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {
    public static final String MAIN_ACTIVITY = "com.minotra.sdk.mvp.main.MainActivity";

    private ActivityController<? extends Activity> controller;
    private Activity activity;
    private Class<? extends Activity> main;
    private File out;
    private int shot;
    /** Toasts shown up to the last snapshot. */
    private int toasts;
    private final PrintStream log = System.out;
    /** What the app started outside itself since the last snapshot, and the running services. */
    private final List<String> started = new ArrayList<>();
    /** Whether the views' animations run on the display's frames (during a pull) rather than on their own. */
    private boolean displayAnimations;
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    /** MainActivity is in the background (after `home`) until one of its intents comes. */
    private boolean away;
    /** Why the app is gone (it closed or ended its process), until `relaunch`; null while it is on screen. */
    private String closed;

    @Test
    public void drive() throws Exception {
        String steps = System.getProperty("steps");
        Assume.assumeTrue("no -Dsteps given", steps != null);
        List<String> lines = new ArrayList<>();
        try (BufferedReader r = "-".equals(steps)
                ? new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))
                : Files.newBufferedReader(new File(steps).toPath(), StandardCharsets.UTF_8)) {
            for (String l; (l = r.readLine()) != null; ) lines.add(l);
        }
        start(new File(System.getProperty("out", "target/app-run")));
        for (String line : lines) {
            String step = line.trim();
            if (step.isEmpty() || step.startsWith("#")) continue;
            log.println("> " + step);
            run(step);
            snapshot(step);
        }
    }

    /** Starts the back end on a free port (or -Dserver.port) and the launcher activity. */
    @SuppressWarnings("unchecked")
    public void start(File outDir) throws Exception {
        out = outDir;
        out.mkdirs();
        int port = server.Main.start(Integer.getInteger("server.port", 0));
        String backEnd = "http://127.0.0.1:" + port + "/";
        log.println("back end at " + backEnd);
        // MyApp has started with the built-in hosts; the overrides are stored and the component is
        // built again with MyApp's own numbers (or -Dgroup / -Dpickup), as the debug screen's
        // restart would do.
        Application app = RuntimeEnvironment.getApplication();
        DebugSharedPreferences debug = new DebugSharedPreferences(app);
        debug.setOverriddenApiEndpoint(backEnd);
        debug.setOverriddenGraphqlEndpoint(backEnd + "graphql");
        Object graph = app.getClass().getField("dependencyGraph").get(app);
        graph.getClass().getMethod("initDagger", int.class, int.class, int.class, int.class)
                .invoke(graph, 1, Integer.getInteger("group", 137), 473, Integer.getInteger("pickup", 1));
        // The new component's remote config is fetched as MyApp's start does for the first one.
        graph.getClass().getMethod("initRemoteConfig").invoke(graph);
        HostShadows.DeviceGeocoder.addresses.clear();
        HostShadows.JobQueue.work.clear();
        HostShadows.DeviceGps.fix = null;
        main = (Class<? extends Activity>) Class.forName(MAIN_ACTIVITY);
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new ProcessExit();
            }
        });
        launch(null);
        snapshot("start");
    }

    private void launch(Intent intent) throws InterruptedException {
        controller = Robolectric.buildActivity(main, intent).setup();
        activity = controller.get();
        closed = null;
        settle(500);
    }

    @After
    public void stop() {
        if (controller != null) controller.pause().stop().destroy();
        for (ServiceController<?> service : services.values()) service.destroy();
        server.Main.stop();
        System.setSecurityManager(null);
    }

    public Activity activity() {
        return activity;
    }

    /** What the app started outside itself since the last snapshot. */
    public List<String> started() {
        return started;
    }

    public void run(String step) throws Exception {
        try {
            act(step);
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause != null && !(cause instanceof ProcessExit)) cause = cause.getCause();
            if (cause == null) throw e;
            // The app ended its own process (the debug screen's restart); `relaunch` starts it again.
            started.add(closed = "the app ended its process");
        }
        // The app finished MainActivity itself (back on the home): it is closed until `relaunch`.
        if (closed == null && activity.isFinishing()) started.add(closed = "the app closed");
    }

    /** What System.exit does when the app calls it: the driver stops it and notes the end. */
    static final class ProcessExit extends SecurityException {
    }

    private void act(String step) throws Exception {
        String[] parts = step.split("\\s+", 3);
        String rest = step.substring(parts[0].length()).trim();
        Application app = RuntimeEnvironment.getApplication();
        if (closed != null && Arrays.asList("tap", "longpress", "tapchild", "type", "typefocus", "scroll", "refresh", "swipe", "back").contains(parts[0]))
            throw new AssertionError(closed + ": `" + step + "` reaches nothing until `relaunch`");
        switch (parts[0]) {
            // A finger.
            case "tap":
                click(need(rest), false);
                break;
            case "longpress":
                click(need(rest), true);
                break;
            case "tapchild": {
                // A finger down and up on the child's centre, through the parent (as a touch comes).
                ViewGroup parent = (ViewGroup) need(parts[1]);
                View child = parent.getChildAt(Integer.parseInt(parts[2]));
                float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
                long t = SystemClock.uptimeMillis();
                parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                break;
            }
            case "type": {
                View view = need(parts[1]);
                if (!(view instanceof EditText)) throw new AssertionError("no field " + parts[1]);
                ((EditText) view).setText(parts.length > 2 ? parts[2] : "");
                break;
            }
            case "typefocus": {
                View root = top();
                View view = root.findFocus() instanceof EditText ? root.findFocus() : first(root, EditText.class);
                if (view == null) throw new AssertionError("no field to type into");
                ((EditText) view).setText(rest);
                break;
            }
            case "scroll":
                scroll(need(parts[1]), parts.length > 2 ? parts[2] : "");
                break;
            case "swipe":
                if (parts.length < 3 || !parts[2].matches("left|right")) throw new AssertionError("swipe ID_NAME left|right");
                swipe(need(parts[1]), parts[2].equals("right"));
                settle(1000);
                break;
            case "refresh":
                // On a device the spinner's animation runs on the display's frames, and its end starts
                // the refresh: the frames run it so while the pull settles.
                ShadowView.setUseRealViewAnimations(displayAnimations = true);
                pull(need(rest));
                settle(1000);
                ShadowView.setUseRealViewAnimations(displayAnimations = false);
                break;
            case "back": {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                else activity.onBackPressed();
                break;
            }
            // Time.
            case "wait":
                settle(rest.isEmpty() ? 1000 : rest.endsWith("ms") ? Long.parseLong(rest.substring(0, rest.length() - 2))
                        : rest.endsWith("s") ? 1000 * Long.parseLong(rest.substring(0, rest.length() - 1)) : Long.parseLong(rest));
                return;
            // The device.
            case "grant":
            case "deny": {
                ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
                if (asked == null) throw new AssertionError("the app asked for no permission");
                boolean grant = parts[0].equals("grant");
                if (grant) shadowOf(app).grantPermissions(asked.requestedPermissions);
                else shadowOf(app).denyPermissions(asked.requestedPermissions);
                int[] results = new int[asked.requestedPermissions.length];
                Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                // The system clears the pending request as it answers, so the app may ask again.
                ReflectionHelpers.setField(Activity.class, activity, "mHasCurrentPermissionsRequest", false);
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
                break;
            }
            case "install": {
                // The device has that app (a share target such as com.whatsapp).
                android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
                info.packageName = rest;
                info.applicationInfo = new android.content.pm.ApplicationInfo();
                info.applicationInfo.packageName = rest;
                shadowOf(app.getPackageManager()).installPackage(info);
                break;
            }
            case "location": {
                boolean on = rest.equals("on");
                if (!on) HostShadows.DeviceGps.fix = null;
                LocationManager system = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
                shadowOf(system).setLocationEnabled(on);
                shadowOf(system).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
                shadowOf(system).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
                break;
            }
            case "fix": {
                // fix LAT LON [street, district, city]: the fix and the geocoder's address for it.
                String[] words = rest.split("\\s+", 3);
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(words[0]));
                fix.setLongitude(Double.parseDouble(words[1]));
                fix.setAccuracy(10);
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                HostShadows.DeviceGeocoder.addresses.clear();
                if (words.length > 2) {
                    String[] names = words[2].split("\\s*,\\s*");
                    Address address = new Address(Locale.getDefault());
                    address.setLatitude(fix.getLatitude());
                    address.setLongitude(fix.getLongitude());
                    address.setThoroughfare(names[0]);
                    if (names.length > 1) address.setSubLocality(names[1]);
                    if (names.length > 2) address.setLocality(names[2]);
                    address.setAddressLine(0, words[2]);
                    HostShadows.DeviceGeocoder.addresses.add(address);
                }
                // The GPS keeps it: each later request for updates gets it too (HostShadows.DeviceGps).
                HostShadows.DeviceGps.fix = fix;
                shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
                break;
            }
            // An outside screen that the app started for a result.
            case "result":
                answer(parts[1], pairs(parts.length > 2 ? parts[2] : ""));
                break;
            case "push": {
                // As delivery would: the app's messaging service gets the message's data.
                Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
                Class<?> type = Class.forName(app.getPackageManager().resolveService(intent, 0).serviceInfo.name);
                ((FirebaseMessagingService) service(type, intent).get()).onMessageReceived(new RemoteMessage(pairs(rest)));
                break;
            }
            case "backend":
                // The network to the back end: off (refused), on (again, its state kept), slow N (answers N s late).
                if (parts[1].equals("slow")) server.Main.slow(1000 * Long.parseLong(parts[2]));
                else server.Main.online(parts[1].equals("on"));
                break;
            case "sms": {
                Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(app.getPackageName());
                sms.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
                // With no text: the last SMS that the back end sent.
                sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, rest.isEmpty() ? server.Main.sms : rest);
                app.sendBroadcast(sms);
                break;
            }
            // The system.
            case "service":
                for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; )
                    service(Class.forName(intent.getComponent().getClassName()), intent).startCommand(0, services.size());
                break;
            case "jobs": {
                List<Object[]> work = new ArrayList<>(HostShadows.JobQueue.work);
                HostShadows.JobQueue.work.clear();
                for (Object[] job : work) {
                    Intent intent = ((JobWorkItem) job[1]).getIntent();
                    Service service = service(Class.forName(((JobInfo) job[0]).getService().getClassName()), intent).get();
                    Method handle = service.getClass().getDeclaredMethod("onHandleWork", Intent.class);
                    handle.setAccessible(true);
                    handle.invoke(service, intent);
                }
                break;
            }
            case "notification":
                notification(rest);
                break;
            case "home":
                controller.pause().stop();
                away = true;
                break;
            case "relaunch":
                controller.pause().stop().destroy();
                launch(null);
                break;
            case "rotate":
                controller.recreate();
                activity = controller.get();
                break;
            default:
                throw new AssertionError("unknown step: " + step);
        }
        settle(300);
    }

    /** A view that a finger can reach: in the top window alone (the dialog, while one shows), waited for as awaits does. */
    private View need(String what) throws InterruptedException {
        View view = await(() -> find(what, Collections.singletonList(top())), 10_000);
        if (view == null) throw new AssertionError((find(what) != null ? "under the window on top: " : "not on screen: ") + what);
        return view;
    }

    /** A finger on the view, or on the nearest parent that takes it; a disabled one is left alone. */
    private void click(View view, boolean longPress) {
        // A row of a list (a spinner's pop-up list) is picked through its list.
        for (View row = view; row.getParent() instanceof View && !row.isClickable(); row = (View) row.getParent())
            if (!longPress && row.getParent() instanceof AdapterView<?> list && !(list instanceof AbsSpinner)) {
                list.performItemClick(row, list.getPositionForView(row), list.getItemIdAtPosition(list.getPositionForView(row)));
                return;
            }
        View target = view;
        while (!(longPress ? target.isLongClickable() : target.isClickable()) && target.getParent() instanceof View) target = (View) target.getParent();
        if (!target.isEnabled()) {
            log.println("  (disabled: nothing happens)");
            return;
        }
        if (longPress) target.performLongClick();
        else target.performClick();
    }

    /** Scrolls a list until the row with the text (or the numbered row) is on screen. */
    private void scroll(View list, String row) throws InterruptedException {
        if (!(list instanceof RecyclerView)) throw new AssertionError("not a list: " + list);
        RecyclerView recycler = (RecyclerView) list;
        if (row.matches("\\d+")) {
            if (Integer.parseInt(row) >= recycler.getAdapter().getItemCount())
                throw new AssertionError("no row " + row + ": the list has " + recycler.getAdapter().getItemCount());
            recycler.scrollToPosition(Integer.parseInt(row));
            return;
        }
        String text = row.replaceAll("^\"|\"$", "");
        // At the list's end, rows still coming (its next page from the back end) are waited for, as a
        // person watching the list does, until it has not grown for a few seconds.
        int shown = 0;
        for (long still = System.currentTimeMillis() + 3000; System.currentTimeMillis() < still; settle(200))
            for (; shown < recycler.getAdapter().getItemCount(); shown++) {
                recycler.scrollToPosition(shown);
                settle(20);
                if (findText(recycler, text) != null) return;
                still = System.currentTimeMillis() + 3000;
            }
        throw new AssertionError("no row " + row);
    }

    /** A finger pulling the view down from its top, far enough to start a refresh. */
    private void pull(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 1, 0));
        for (int y = 10; y <= 600; y += 10) view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 610, MotionEvent.ACTION_UP, x, 600, 0));
    }

    /** A finger dragged across the view's middle, to the left (to the next page) or to the right. */
    private void swipe(View view, boolean right) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f, from = view.getWidth() * (right ? 0.1f : 0.9f), to = view.getWidth() * (right ? 0.9f : 0.1f);
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 20; i++) view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, from + (to - from) * i / 20, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 210, MotionEvent.ACTION_UP, to, y, 0));
    }

    /** key=value pairs separated by ";". */
    private static Map<String, String> pairs(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : text.split(";")) {
            String[] kv = pair.trim().split("=", 2);
            if (!kv[0].isEmpty()) map.put(kv[0].trim(), kv.length > 1 ? kv[1].trim() : "");
        }
        return map;
    }

    /** The outside screen's answer to the last intent the app started for a result. */
    private void answer(String kind, Map<String, String> fields) throws Exception {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        if (asked == null) throw new AssertionError("the app started no screen for a result");
        Intent data = new Intent();
        switch (kind) {
            case "cancel":
                shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
                return;
            case "place": {
                // name, address, lat, lng; any other key is an address component of that type.
                List<AddressComponent> components = new ArrayList<>();
                for (Map.Entry<String, String> f : fields.entrySet())
                    if (!Arrays.asList("name", "address", "lat", "lng").contains(f.getKey()))
                        components.add(new AddressComponent(f.getValue(), f.getValue(), Collections.singletonList(f.getKey())));
                data.putExtra(Autocomplete.EXTRA_PLACE, new Place(String.valueOf(fields.hashCode()), fields.get("name"), fields.get("address"),
                        AddressComponents.newInstance(components), new LatLng(Double.parseDouble(fields.get("lat")), Double.parseDouble(fields.get("lng")))));
                break;
            }
            case "google": {
                // The account that the sign-in screen hands back: email, name, and its ID token, a JWT whose
                // claims name the account (token= stands for its signature).
                String name = fields.getOrDefault("name", ""), id = String.valueOf(fields.get("email").hashCode());
                com.google.gson.JsonObject claims = new com.google.gson.JsonObject();
                claims.addProperty("sub", id);
                claims.addProperty("email", fields.get("email"));
                claims.addProperty("name", name);
                java.util.Base64.Encoder jwt = java.util.Base64.getUrlEncoder().withoutPadding();
                String idToken = jwt.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                        + jwt.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + "." + fields.getOrDefault("token", "");
                GoogleSignInAccount account = GoogleSignInAccount.zaa(id, idToken, fields.get("email"),
                        name, name.split(" ")[0], name.contains(" ") ? name.substring(name.indexOf(' ') + 1) : null, null, Long.MAX_VALUE / 1000, id, new java.util.HashSet<>());
                data.putExtra("googleSignInAccount", account);
                data.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
                break;
            }
            case "ok":
                for (Map.Entry<String, String> f : fields.entrySet()) data.putExtra(f.getKey(), f.getValue());
                break;
            default:
                throw new AssertionError("unknown result: " + kind);
        }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, data);
    }

    /** The one running instance of a service, created the first time the system needs it. */
    private ServiceController<? extends Service> service(Class<?> type, Intent intent) {
        @SuppressWarnings("unchecked")
        Class<? extends Service> serviceType = (Class<? extends Service>) type;
        return services.computeIfAbsent(type, t -> Robolectric.buildService(serviceType, intent).create()).withIntent(intent);
    }

    /** Taps a notification (found by a word of its title or text), or the action with the given title. */
    private void notification(String what) throws Exception {
        String[] words = what.split("\"\\s+\"");
        String which = words[0].replace("\"", ""), action = words.length > 1 ? words[1].replace("\"", "") : null;
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification shown : manager.getActiveNotifications()) {
            Notification n = shown.getNotification();
            if (!describe(n).toLowerCase(Locale.ROOT).contains(which.toLowerCase(Locale.ROOT))) continue;
            PendingIntent tap = n.contentIntent;
            if (action != null) {
                tap = null;
                for (Notification.Action a : n.actions == null ? new Notification.Action[0] : n.actions)
                    if (action.equalsIgnoreCase(String.valueOf(a.title))) tap = a.actionIntent;
            }
            if (tap == null) throw new AssertionError("nothing to tap on " + what);
            tap.send();
            // The system takes an auto-cancel notification away when its content is tapped.
            if (action == null && (n.flags & Notification.FLAG_AUTO_CANCEL) != 0) manager.cancel(shown.getTag(), shown.getId());
            return;
        }
        throw new AssertionError("no notification " + what);
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    private static String describe(Notification n) {
        StringBuilder b = new StringBuilder(n.extras.getCharSequence(Notification.EXTRA_TITLE, "") + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT, ""));
        if (n.actions != null) for (Notification.Action a : n.actions) b.append(" [").append(a.title).append("]");
        return b.toString();
    }

    /**
     * Runs the main looper for about ms of real time, its clock moving on with it, so answers from
     * the back end arrive and delayed work falls due. Activities that the app starts are opened
     * (the app's own, as its launch mode gives them to the running activity) or noted (the others).
     */
    public void settle(long ms) throws InterruptedException {
        long begin = System.currentTimeMillis(), end = begin + ms, moved = 0;
        do {
            // The clock keeps up with real time, however long the frames and the work take.
            long step = Math.max(20, System.currentTimeMillis() - begin - moved);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            moved += step;
            frame();
            Thread.sleep(20);
            for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(MAIN_ACTIVITY)) {
                    // A closed app starts again with the intent (a notification's tap).
                    if (closed != null) {
                        controller.pause().stop().destroy();
                        launch(intent);
                        continue;
                    }
                    if (away) controller.restart();
                    controller.newIntent(intent);
                    if (away) controller.resume();
                    away = false;
                } else started.add(describe(intent));
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The display draws a frame of each window, which moves the views' animations on (at the clock's time while they run on it). */
    private void frame() {
        for (View root : roots()) {
            if (root.getWidth() == 0 || root.getHeight() == 0) continue;
            Object info = ReflectionHelpers.getField(root, "mAttachInfo");
            if (displayAnimations && info != null) ReflectionHelpers.setField(info, "mDrawingTime", SystemClock.uptimeMillis());
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    private static String describe(Intent intent) {
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) return "chooser: " + describe(inner);
        StringBuilder b = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) b.append(' ').append(intent.getData());
        if (intent.getExtras() != null) for (String key : intent.getExtras().keySet()) {
            Object value = intent.getExtras().get(key);
            b.append(' ').append(key).append('=').append(value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
        }
        return b.toString();
    }

    private static View first(View view, Class<?> type) {
        if (!view.isShown()) return null;
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = first(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The roots on screen, top window first: dialogs and pop-up lists over the activity's window. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) roots.add(0, windows.getRootView(name));
        // The activity's window lies under its dialogs, even those shown before it was added (at its start).
        roots.remove(activity.getWindow().getDecorView());
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    /** The top window on screen: the dialog or pop-up list, while one shows, else the activity's. */
    private View top() {
        for (View root : roots()) if (root.isShown()) return root;
        return activity.getWindow().getDecorView();
    }

    /**
     * The view as find names it, once it shows: while it does not, the app runs on in short slices and
     * it is looked for again, as a person waits for a screen to finish loading, for up to 10 s (or ms) of
     * real time; null if it never shows.
     */
    public View awaits(String what) throws InterruptedException {
        return awaits(what, 10_000);
    }

    public View awaits(String what, long ms) throws InterruptedException {
        return await(() -> find(what), ms);
    }

    private View await(java.util.function.Supplier<View> look, long ms) throws InterruptedException {
        View view = look.get();
        for (long end = System.currentTimeMillis() + ms; view == null && System.currentTimeMillis() < end; view = look.get()) settle(100);
        return view;
    }

    /** A view by its id name (app.R.id) or, in quotes, by its text; dialogs first. "#N" after it names the Nth such view. */
    public View find(String what) {
        return find(what, roots());
    }

    private View find(String what, List<View> roots) {
        int nth = 1;
        java.util.regex.Matcher numbered = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(what);
        if (numbered.matches()) {
            what = numbered.group(1);
            nth = Integer.parseInt(numbered.group(2));
        }
        boolean byText = what.length() > 1 && what.startsWith("\"") && what.endsWith("\"");
        String text = byText ? what.substring(1, what.length() - 1) : null;
        int id = 0;
        if (!byText) {
            try {
                id = Class.forName("app.R$id").getField(what).getInt(null);
            } catch (ReflectiveOperationException e) {
                text = what;
            }
        }
        List<View> found = new ArrayList<>();
        for (View root : roots) matches(root, id, text, found);
        return found.size() >= nth ? found.get(nth - 1) : null;
    }

    private static View findText(View view, String text) {
        List<View> found = new ArrayList<>();
        matches(view, 0, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The shown views with the id (or, with id 0, the text), in the order they are laid out. */
    private static void matches(View view, int id, String text, List<View> found) {
        if (!view.isShown()) return;
        if (id != 0 ? view.getId() == id : view instanceof TextView && text.equalsIgnoreCase(String.valueOf(((TextView) view).getText()).trim()))
            found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) matches(group.getChildAt(i), id, text, found);
        }
    }

    /** The texts on screen, top window first, one a line. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t == null || t.length() == 0) t = ((TextView) view).getHint();
            if (t != null && t.toString().trim().length() > 0) texts.add(t.toString().trim());
        }
        // No page renders here: a web view shows as the address it loads.
        if (view instanceof android.webkit.WebView) texts.add("web page " + shadowOf((android.webkit.WebView) view).getLastLoadedUrl());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Writes NN.png and NN.txt for the screen as it is now. */
    public void snapshot(String step) throws Exception {
        String name = String.format("%02d", shot++);
        List<String> texts = texts();
        for (String t : texts) log.println("  | " + t);
        for (String t : started) log.println("  started " + t);
        texts.addAll(started.stream().map(t -> "started " + t).toList());
        started.clear();
        if (org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) texts.add("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        for (Notification n : notifications()) texts.add("notification " + describe(n));
        for (Notification n : notifications()) log.println("  notification " + describe(n));
        Files.write(new File(out, name + ".txt").toPath(), (step + "\n---\n" + String.join("\n", texts) + "\n").getBytes(StandardCharsets.UTF_8));
        List<View> roots = roots();
        View root = roots.get(roots.size() - 1);
        int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (roots.size() > 1) {
            View top = roots.get(0);
            // The dim that the device draws behind a window that asks for it (a dialog's).
            if (top.getLayoutParams() instanceof WindowManager.LayoutParams params && (params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0)
                canvas.drawColor(Color.argb(Math.round(255 * params.dimAmount), 0, 0, 0));
            canvas.translate((w - top.getWidth()) / 2f, (h - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        try (OutputStream os = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
