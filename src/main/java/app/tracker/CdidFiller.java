/*
 * Adds the stored cdid to the device JSON, reading it from the config's shared preferences through
 * CdidStore and logging how long the read took.
 */
package app.tracker;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import util.StringUtils;

public final class CdidFiller extends DeviceInfoItem {
    public final TrackerConfig config;

    @Override
    public boolean fill(JSONObject device) throws JSONException {
        SharedPreferences prefs = this.config.prefs;
        long time = SystemClock.elapsedRealtime();
        String cdid = CdidStore.load(prefs);
        long timeSpan = SystemClock.elapsedRealtime();
        Logger.info(StringUtils.newBuilder("TrackerDr#").append(" getCdid takes ")
                .append(timeSpan - time).append(" ms").toString());
        // With no stored value the cdid key is left out and false is returned. The timing line is
        // logged in both cases, for example "getCdid takes 3 ms".
        if (TextUtils.isEmpty(cdid)) {
            return false;
        } else {
            device.put("cdid", cdid);
            return true;
        }
    }

    public CdidFiller(TrackerConfig config) {
        super(true, false);
        this.config = config;
    }
}
