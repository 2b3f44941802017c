/*
 * Reports whether the vendor openid package is installed with a version code of at least 1. It
 * reads the long version code on Android P and later, and the int field before that. Any failure
 * yields false.
 */
package app.tracker;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class HeytapInstalledCheck extends CachedResult<Boolean> {
    @Override
    public Boolean doGet(Object... params) {
        // Starts false, so a missing package, whose NameNotFoundException is swallowed without
        // logging, reports as not installed.
        Boolean result = false;
        try {
            // params[0] must be a Context. A wrong type throws ClassCastException, which the
            // Throwable handler logs before false is returned.
            Context context = (Context) params[0];
            PackageManager manager = context.getPackageManager();
            String packageName = "com.heytap.openid";
            PackageInfo packageInfo = manager.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                boolean hasVersion = false;
                long versionCode;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    versionCode = packageInfo.getLongVersionCode();
                } else {
                    versionCode = packageInfo.versionCode;
                }
                if (versionCode >= 1L) {
                    hasVersion = true;
                }
                result = hasVersion;
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (Throwable e) {
            Logger.exception(e);
        }

        return result;
    }
}
