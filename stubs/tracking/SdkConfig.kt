/*
 * Stand-in for the analytics SDK's init config (ByteDance AppLog, not served here): the values the
 * app sets before SdkFacade.init.
 */
package tracking

import callbacks.DefaultSdkCallback

class SdkConfig(val appId: String, val channel: String) {
    /** Which report server the SDK would use (0 = the default one). */
    private var server = 0

    var callback: DefaultSdkCallback? = null
    var attributionEnabled = false
    var autoTrackEnabled = false

    fun setServerConfig(config: Int) {
        server = config
    }

    override fun toString() =
        "SdkConfig(appId=$appId, channel=$channel, server=$server, " +
            "attribution=$attributionEnabled, autoTrack=$autoTrackEnabled)"
}
