/*
 * Receives WeChat Pay results from the SDK and forwards them to the WeChatPayListener held by
 * WechatHelper. onCreate creates its own IWXAPI to read the launching intent, and onNewIntent
 * hands later intents to WechatHelper.wxapi. Both lead to onResp. Only pay responses reach the
 * listener. ERR_OK calls onPaySuccess, and cancel or any other code calls onPayFailure. The
 * activity finishes after each response.
 */
package com.welvira.dubbing.wxapi

import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.utils.WeChatPayListener
import com.welvira.dubbing.base.utils.WechatHelper
import androidx.appcompat.app.AppCompatActivity
import java.util.Objects

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private var wxapi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxapi!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Later intents go through the shared WechatHelper instance, not the wxapi field.
        WechatHelper.wxapi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        log("onReq " + req?.type + " - " + req?.openId)
    }

    override fun onResp(resp: BaseResp?) {
        // The listener is looked up before the type check, so a missing pay listener throws for
        // every response, pay or not.
        val listener: WeChatPayListener =
                Objects.requireNonNull<WeChatPayListener?>(
                        WechatHelper.getInstance(this, "YOUR_WECHAT_APP_ID")?._PayListener,
                        "null cannot be cast to non-null type com.welvira.dubbing.base.utils.WeChatPayListener"
                )
        log("onResp " + resp?.type + "-" + resp?.errCode)
        // A null response or a non-pay type skips the listener, and the activity still finishes.
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    log("pay success and report back")
                    listener.onPaySuccess()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    log("pay canceled ")
                    listener.onPayFailure()
                }
                else -> {
                    log("pay params wrong")
                    listener.onPayFailure()
                }
            }
        }
        finish()
    }
}
