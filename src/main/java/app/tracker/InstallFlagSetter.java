package app.tracker;

import android.content.Context;
import android.content.SharedPreferences;

public final class InstallFlagSetter implements Runnable {
    public final Context context;

    @Override
    public final void run() {
        Context context = this.context;
        // Sets the flag under the "_install_started_v2" key. apply() writes asynchronously, so a
        // read straight after may not see it yet.
        boolean flag = true;
        String token = "_install_started_v2";

        SharedPreferences prefs = SpHolder.prefsHolder.get(context);
        prefs.edit().putBoolean(token, flag).apply();
    }

    public InstallFlagSetter(Context context) {
        this.context = context;
    }
}
