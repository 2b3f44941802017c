package app.tracker;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

public final class AndroidIdSource implements IdSource {
    public final Context context;

    @Override
    public final String fetch() {
        Context context = this.context;
        // Logs before reading. The setting can be null, and the null is returned unchanged.
        String token = "[DeviceMeta] Try to get android id by secure.getString.";

        Logger.info(token);
        Context context2 = context;
        ContentResolver resolver = context2.getContentResolver();
        // "android_id" is the key behind Settings.Secure.ANDROID_ID.
        String androidId = Settings.Secure.getString(resolver, "android_id");
        return androidId;
    }

    public AndroidIdSource(Context context) {
        this.context = context;
    }
}
