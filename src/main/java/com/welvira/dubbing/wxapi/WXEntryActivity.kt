/*
 * Activity that the WeChat SDK sends login and share results to. onCreate and onNewIntent hand the
 * intent to IWXAPI.handleIntent, which calls back onResp, and the activity finishes whatever the
 * result. Login results go to the WeChatAuthListener held by WechatHelper. Success passes the auth
 * code, denial and cancel report failure, and other codes are only logged. A successful share
 * shows a toast.
 */
package com.welvira.dubbing.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welvira.dubbing.base.helper.toast
import com.welvira.dubbing.base.utils.WeChatAuthListener
import com.welvira.dubbing.base.utils.WechatHelper
import androidx.appcompat.app.AppCompatActivity
import java.util.Objects

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private var wxapi: IWXAPI? = null

    /**
     * The response types of a login and of a share.
     */
    private val RETURN_MSG_TYPE_LOGIN = ConstantsAPI.COMMAND_SENDAUTH
    private val RETURN_MSG_TYPE_SHARE = ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onNewIntent uses this object with !!, so it has to be created before any later intent
        // arrives.
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxapi!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes getIntent return the latest delivery.
        setIntent(intent)
        wxapi!!.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == RETURN_MSG_TYPE_LOGIN) {
            // The listener is fetched only for login responses; if WechatHelper holds none,
            // requireNonNull throws NullPointerException.
            val listener: WeChatAuthListener =
                Objects.requireNonNull(
                    WechatHelper.getInstance(this, "YOUR_WECHAT_APP_ID")?.authListener,
                    "null cannot be cast to non-null type com.welvira.dubbing.base.utils.WeChatAuthListener"
                )!!
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    listener.failure()
                    Log.d("WX", "ERR_AUTH_DENIED")
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    listener.failure()
                    if (resp.type == RETURN_MSG_TYPE_SHARE) {
                        Log.d("WX", "SHARE SUCCESS")
                    } else {
                        Log.d("WX", "SHARE FAILURE")
                    }
                    Log.d("WX", "ERR_USER_CANCEL")
                }
                BaseResp.ErrCode.ERR_OK -> {
                    Log.d("WX", "ERR_OK")
                    //获取到微信返回的code
                    val code = (resp as SendAuth.Resp).code
                    listener.authorized(code)
                }
                else -> {
                    // Unknown error codes are logged only, and the auth listener is not told.
                    Log.d("WX", "ERR_AUTH_DENIED")
                }
            }
        } else if (resp.type == RETURN_MSG_TYPE_SHARE) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                toast("分享成功")
            }
        }
        // Finishing on every path keeps this activity from staying on screen.
        finish()
    }

}
