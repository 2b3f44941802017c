/*
 * Stand-in for the analytics SDK's log callback (ByteDance AppLog, not served here): writes what the
 * SDK reports to the Android log.
 */
package callbacks

import android.util.Log

open class DefaultSdkCallback {
    open fun onLog(message: String) {
        Log.i("AppLog", message)
    }
}
