package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import app.debug.DebugSharedPreferences;
import org.junit.After;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the replacement back end and the app (MyApp from the manifest, then its launcher
 * activity) under Robolectric and follows steps, one a line, from the file named by -Dsteps
 * ("-" reads stdin):
 *   tap ID_NAME | tap "Text"     clicks the view (or its clickable parent)
 *   type ID_NAME some text        sets the text of an EditText
 *   back                          presses back (closes a dialog first)
 *   wait [MS]                     lets the main looper and the network run (default 1000)
 * After the start and each step it writes NN.png (the screen) and NN.txt (the texts on it) to
 * -Dout (default target/app-run) and prints the texts. The app reaches the back end through the
 * debug endpoint overrides, as after a restart from the debug screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {
    public static final String MAIN_ACTIVITY = "com.minotra.sdk.mvp.main.MainActivity";

    private ActivityController<? extends Activity> controller;
    private Activity activity;
    private File out;
    private int shot;
    private final PrintStream log = System.out;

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
    public void start(File outDir) throws Exception {
        out = outDir;
        out.mkdirs();
        int port = server.Main.start(Integer.getInteger("server.port", 0));
        String backEnd = "http://127.0.0.1:" + port + "/";
        log.println("back end at " + backEnd);
        // MyApp has started with the built-in hosts; the overrides are stored and the component is
        // built again with MyApp's own numbers, as the debug screen's restart would do.
        Application app = RuntimeEnvironment.getApplication();
        DebugSharedPreferences debug = new DebugSharedPreferences(app);
        debug.setOverriddenApiEndpoint(backEnd);
        debug.setOverriddenGraphqlEndpoint(backEnd + "graphql");
        Object graph = app.getClass().getField("dependencyGraph").get(app);
        graph.getClass().getMethod("initDagger", int.class, int.class, int.class, int.class).invoke(graph, 1, 137, 473, 1);
        // The new component's remote config is fetched as MyApp's start does for the first one.
        graph.getClass().getMethod("initRemoteConfig").invoke(graph);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(MAIN_ACTIVITY);
        controller = Robolectric.buildActivity(main).setup();
        activity = controller.get();
        settle(500);
        snapshot("start");
    }

    @After
    public void stop() {
        if (controller != null) controller.pause().stop().destroy();
        server.Main.stop();
    }

    public Activity activity() {
        return activity;
    }

    public void run(String step) throws Exception {
        String[] parts = step.split("\\s+", 3);
        switch (parts[0]) {
            case "tap": {
                String what = step.substring(4).trim();
                View view = find(what);
                if (view == null) throw new AssertionError("nothing to tap: " + what);
                View target = view;
                while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                target.performClick();
                settle(300);
                break;
            }
            case "type": {
                View view = find(parts[1]);
                if (!(view instanceof EditText)) throw new AssertionError("no field " + parts[1]);
                ((EditText) view).setText(parts.length > 2 ? parts[2] : "");
                settle(100);
                break;
            }
            case "back": {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                else activity.onBackPressed();
                settle(300);
                break;
            }
            case "wait":
                settle(parts.length > 1 ? Long.parseLong(parts[1]) : 1000);
                break;
            default:
                throw new AssertionError("unknown step: " + step);
        }
    }

    /** Runs the main looper for about ms of real time, so answers from the back end arrive. */
    public void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The roots on screen: the activity's window, then a showing dialog on top. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) roots.add(0, dialog.getWindow().getDecorView());
        return roots;
    }

    /** A view by its id name (app.R.id) or, in quotes, by its text; dialogs first. */
    public View find(String what) {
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
        for (View root : roots()) {
            View found = id != 0 ? shown(root.findViewById(id)) : findText(root, text);
            if (found != null) return found;
        }
        return null;
    }

    private static View shown(View view) {
        return view != null && view.isShown() ? view : null;
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equalsIgnoreCase(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Writes NN.png and NN.txt for the screen as it is now. */
    public void snapshot(String step) throws Exception {
        String name = String.format("%02d", shot++);
        List<String> texts = texts();
        Files.write(new File(out, name + ".txt").toPath(), (step + "\n---\n" + String.join("\n", texts) + "\n").getBytes(StandardCharsets.UTF_8));
        for (String t : texts) log.println("  | " + t);
        List<View> roots = roots();
        View root = roots.get(roots.size() - 1);
        int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (roots.size() > 1) {
            View top = roots.get(0);
            canvas.translate((w - top.getWidth()) / 2f, (h - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        try (OutputStream os = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
