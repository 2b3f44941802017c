/*
 * Stand-in for the analytics SDK's facade (ByteDance AppLog, not served here): only the members the
 * app calls. Nothing is sent: events are handed to the config's callback, which logs them; events
 * before init are dropped, as the SDK drops them.
 */
package com.bytedance.applog

import android.content.Context
import org.json.JSONObject

object AppLog {
    private var config: InitConfig? = null

    @JvmStatic
    fun init(context: Context, config: InitConfig) {
        this.config = config
        config.callback?.onLog("init $config")
    }

    /** A custom event. */
    @JvmStatic
    fun onEventV3(event: String, params: JSONObject?) {
        val config = config ?: return
        config.callback?.onLog("event $event $params")
    }
}
