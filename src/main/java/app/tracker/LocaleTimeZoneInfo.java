/*
 * Writes the device language, region, time zone name and two time zone offsets into a JSON object
 * as one device info item.
 */
package app.tracker;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/** 填充语言、地区和时区相关信息 */
public class LocaleTimeZoneInfo extends DeviceInfoItem {

    public final Context context;

    public LocaleTimeZoneInfo(Context context) {
        super(true, true);
        this.context = context;
    }

    @Override
    public boolean fill(JSONObject parent) throws JSONException {

        Configuration config = this.context.getResources().getConfiguration();
        final String language = config.locale.getLanguage();
        JsonUtils.putValue(parent, "language", language);

        // 范围在: -12 .. 12
        TimeZone tz = TimeZone.getDefault();
        // Integer division truncates toward zero, so a raw offset of +5:30 (19800000 ms) becomes 5
        // and -3:30 becomes -3; the checks below then bound the result to -12..12.
        int hoursOffset = tz.getRawOffset() / 3600000;
        if (hoursOffset < -12) {
            hoursOffset = -12;
        }
        if (hoursOffset > 12) {
            hoursOffset = 12;
        }
        parent.put("timezone", hoursOffset);

        // region
        Locale locale = Locale.getDefault();
        JsonUtils.putValue(parent, "region", locale.getCountry());

        final Calendar calendar = Calendar.getInstance();
        TimeZone timeZone = calendar.getTimeZone();
        final String zoneId = timeZone.getID();
        JsonUtils.putValue(parent, "tz_name", zoneId);

        long millis = System.currentTimeMillis();
        // Unlike the raw offset above, this includes daylight saving at the current instant; it is
        // stored in seconds, so 3600000 ms becomes 3600.
        final int offset = timeZone.getOffset(millis); // millis
        parent.put("tz_offset", offset / 1000);
        return true;
    }
}
