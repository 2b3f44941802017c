/*
 * Writes the SIM's ISO country code under sim_region into a device-info JSON object, querying
 * TelephonyManager on each fill and always returning true; the code is empty when no SIM country
 * is available.
 */
package app.tracker;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

public class SimRegionProvider extends DeviceInfoItem {
    public final Context context;

    public SimRegionProvider(Context context) {
        super(true, false);
        this.context = context;
    }

    @Override
    public boolean fill(JSONObject jsonObject) throws JSONException {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        JsonUtils.putString(jsonObject, "sim_region", tm.getSimCountryIso());
        return true;
    }
}
