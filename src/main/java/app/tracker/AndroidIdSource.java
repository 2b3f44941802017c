/*
 * Reads the device's ANDROID_ID from the secure settings table through the context's content
 * resolver each time fetch is called, logging the attempt first.
 */
package app.tracker;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

public final class AndroidIdSource implements IdSource {
    public final Context context;

    @Override
    public final String fetch() {
        Logger.info("[DeviceMeta] Try to get android id by secure.getString.");
        ContentResolver resolver = context.getContentResolver();
        return Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID);
    }

    public AndroidIdSource(Context context) {
        this.context = context;
    }
}
