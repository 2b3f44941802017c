package com.welvira.dubbing.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * WeChat's part, which the app can't have here: WeChat answers a request by starting the app's
 * wxapi activity with the response's bundle and the channel fields the OpenSDK's handleIntent checks
 * (token, sender package, content and its checksum).
 */
object WeChatSide {
    private const val SDK_VERSION = 638058496
    private const val WECHAT = "com.tencent.mm"

    fun answer(target: Class<out Activity>, resp: BaseResp): Activity {
        val content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
        val intent = Intent(RuntimeEnvironment.getApplication(), target)
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_sdkVersion", SDK_VERSION)
            .putExtra("_mmessage_appPackage", WECHAT)
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, SDK_VERSION, WECHAT))
        return Robolectric.buildActivity(target, intent).setup().get()
    }
}
