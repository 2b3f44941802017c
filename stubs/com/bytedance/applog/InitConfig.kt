/*
 * Stand-in for the analytics SDK's init config (ByteDance AppLog, not served here): the values the
 * app sets before AppLog.init. `callback` and `attributionEnabled` keep the names the app gives
 * them; the SDK's own names for these two are not known here.
 */
package com.bytedance.applog

import callbacks.DefaultSdkCallback

class InitConfig(val appId: String, val channel: String) {
    /** Which report server the SDK would use (0 = the default one). */
    private var uriConfig = 0

    var callback: DefaultSdkCallback? = null
    var attributionEnabled = false
    var isAutoTrackEnabled = false

    fun setUriConfig(config: Int): InitConfig {
        uriConfig = config
        return this
    }

    override fun toString() =
        "InitConfig(appId=$appId, channel=$channel, uriConfig=$uriConfig, " +
            "attribution=$attributionEnabled, autoTrack=$isAutoTrackEnabled)"
}
