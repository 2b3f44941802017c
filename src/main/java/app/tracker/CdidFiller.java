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
        // elapsedRealtime is monotonic, so the logged duration is not affected by wall-clock
        // changes.
        long time = SystemClock.elapsedRealtime();
        String cdid = CdidStore.load(prefs);
        long timeSpan = SystemClock.elapsedRealtime();
        String tag = "TrackerDr#";
        StringBuilder stringBuilder = StringUtils.newBuilder(tag);
        stringBuilder = stringBuilder.append(" getCdid takes ");
        stringBuilder = stringBuilder.append(timeSpan - time);
        stringBuilder = stringBuilder.append(" ms");
        String tagStr = stringBuilder.toString();
        Logger.info(tagStr);
        // Returns false without adding the key, so the device object has no "cdid" when none is
        // stored.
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
