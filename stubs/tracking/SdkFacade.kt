/*
 * Stand-in for the analytics SDK's facade (ByteDance AppLog, not served here): only the members the
 * app calls. Nothing is sent: events are handed to the config's callback, which logs them; events
 * before init are dropped, as the SDK drops them.
 */
package tracking

import android.content.Context
import org.json.JSONObject

object SdkFacade {
    private var config: SdkConfig? = null

    /** Custom events (the SDK's onEventV3). */
    val tracker = EventTracker()

    fun init(context: Context, config: SdkConfig) {
        this.config = config
        config.callback?.onLog("init $config")
    }

    class EventTracker {
        fun trackEvent(event: String, params: JSONObject?) {
            val config = config ?: return
            config.callback?.onLog("event $event $params")
        }
    }
}
