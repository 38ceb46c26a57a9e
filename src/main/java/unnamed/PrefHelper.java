package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

public class PrefHelper {
    /** Stores the value in the app's default SharedPreferences. */
    public static void saveInt(String key, int value, Context context) {
        // apply() updates the in-memory value at once and writes to disk in the background.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }
}
