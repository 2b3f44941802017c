/*
 * Writes screen density and physical resolution into the device JSON. density_dpi holds the raw
 * dpi, display_density holds a bucket name chosen from it, and resolution holds the real display
 * size from getRealMetrics, which is not reduced by system decorations. fill always returns true.
 */
package app.tracker;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import org.json.JSONException;
import org.json.JSONObject;

public class DisplayInfoFiller extends DeviceInfoItem {
    public final Context context;

    @Override
    public boolean fill(JSONObject device) throws JSONException {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        String densityDpiStr;
        int densityDpi = dm.densityDpi;
        // Only the listed values map to named buckets. Any other value, such as 160 or 213, falls
        // to the default and is reported as mdpi, while 420 becomes xxhdpi.
        switch (densityDpi) {
            case 120:
                densityDpiStr = "ldpi";
                break;
            case 240:
                densityDpiStr = "hdpi";
                break;
            case 260:
            case 280:
            case 300:
            case 320:
                densityDpiStr = "xhdpi";
                break;
            case 340:
            case 360:
            case 400:
            case 420:
            case 440:
            case 480:
                densityDpiStr = "xxhdpi";
                break;
            case 560:
            case 640:
                densityDpiStr = "xxxhdpi";
                break;
            default:
                densityDpiStr = "mdpi";
        }

        device.put("density_dpi", densityDpi);
        device.put("display_density", densityDpiStr);
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics realMetrics = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        int[] size = new int[]{0, 0};

        display.getRealMetrics(realMetrics);
        size[0] = realMetrics.widthPixels;
        size[1] = realMetrics.heightPixels;

        // written as height x width
        device.put("resolution", (size[1]) + "" + 'x' + "" + (size[0]));
        return true;
    }

    public DisplayInfoFiller(Context context) {
        super(true, false);
        this.context = context;
    }
}
