/*
 * Marks the install as started by setting _install_started_v2 to true in the holder's shared
 * preferences.
 */
package app.tracker;

import android.content.Context;
import android.content.SharedPreferences;

public final class InstallFlagSetter implements Runnable {
    public final Context context;

    @Override
    public final void run() {
        SharedPreferences prefs = SpHolder.prefsHolder.get(context);
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        prefs.edit().putBoolean("_install_started_v2", true).apply();
    }

    public InstallFlagSetter(Context context) {
        this.context = context;
    }
}
