/*
 * Lazily opens the ug_install_settings_pref preferences once per process.
 */
package app.tracker;

import android.content.Context;
import android.content.SharedPreferences;

public class SpHolder {

    public static boolean initialized;
    public static LazySingleton<SharedPreferences> prefsHolder = new LazySingleton<SharedPreferences>() {
        @Override
        public SharedPreferences create(Object... args) {
            // The first get must pass a Context as its first argument. Later calls return the same
            // instance, whatever they pass.
            return ((Context) args[0]).getSharedPreferences("ug_install_settings_pref", Context.MODE_PRIVATE);
        }
    };
}
