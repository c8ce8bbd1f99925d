// Stand-in for the entry point of a debug shared-preferences viewer library that the code names
// only by its obfuscated name j.c.b.i_2 (no served library with this entry point was identified).
// It shows the entries of the named preference files in a plain dialog.
package j.c.b;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class i_2 {

    private i_2() {
    }

    /** Shows the entries of each named preference file; the two trailing arguments are unused. */
    public static void a(Context context, List<String> preferenceNames, Object unused1, Object unused2) {
        if (context == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (String name : preferenceNames) {
            SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            text.append("[").append(name).append("]\n");
            for (Map.Entry<String, ?> entry : new TreeMap<>(preferences.getAll()).entrySet()) {
                text.append(entry.getKey()).append(" = ").append(entry.getValue()).append("\n");
            }
            text.append("\n");
        }
        new AlertDialog.Builder(context)
                .setTitle("Shared preferences")
                .setMessage(text.toString())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
