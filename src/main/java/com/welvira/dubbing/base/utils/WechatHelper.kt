/*
 * Wraps the WeChat SDK for login, payment and web-page sharing, all sent through one IWXAPI held
 * in the companion object. Constructing the class, normally through getInstance, creates and
 * registers that IWXAPI, so wxapi is usable only after the first instance exists. Login and
 * payment calls store the caller's listener before sending, replacing any earlier one. pay signs
 * its request locally with an MD5 digest, while payGeneral takes every field and the signature
 * from a Signature object.
 */
package com.welvira.dubbing.base.utils

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.EncryptUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welvira.dubbing.base.helper.toast
import com.welvira.dubbing.base.model.bean.NameValuePair
import com.welvira.dubbing.base.model.resp.Signature
import java.util.LinkedList
import java.util.Random

/**
 * 封装一下微信SDK
 */
class WechatHelper(context: Context, appId: String) {


    /**
     * Set by loginByWeChat; getAccessToken reports to it and does nothing while it is null.
     */
    var authListener: WeChatAuthListener? = null
    var _PayListener: WeChatPayListener? = null

    fun getAccessToken(code: String) {
        // No token is fetched here: an empty code reports failure, and any other code is handed to
        // authorized unchanged.
        if (code.isEmpty())
            authListener?.failure()
        else
            authListener?.authorized(code)
    }

    fun loginByWeChat(listener: WeChatAuthListener) {
        this.authListener = listener
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "app_wechat_sdk"
        wxapi.sendReq(req)
    }

    /**
     * 微信支付
     */
    fun pay(prepay: String?, partner: String?, listener: WeChatPayListener) {
        this._PayListener = listener
        val req = PayReq()
        req.appId = "YOUR_WECHAT_APP_ID" // appid
        req.partnerId = partner // 商户号
        req.prepayId = prepay // 预支付订单号
        req.packageValue = "Sign=WXPay" // 默认值
        req.nonceStr = genNonceStr() //随机字符串，不长于32 位
        req.timeStamp = genTimeStamp().toString() + ""; // 时间戳

        //签名
        val signParams: MutableList<NameValuePair> = LinkedList()
        signParams.add(NameValuePair("appid", req.appId))
        signParams.add(NameValuePair("noncestr", req.nonceStr))
        signParams.add(NameValuePair("package", req.packageValue))
        signParams.add(NameValuePair("partnerid", req.partnerId))
        signParams.add(NameValuePair("prepayid", req.prepayId))
        signParams.add(NameValuePair("timestamp", req.timeStamp))
        req.sign = genAppSign(signParams)
        wxapi.sendReq(req)

    }

    fun payGeneral(wesign: Signature, listener: WeChatPayListener) {
        this._PayListener = listener
        val req = PayReq()
        req.appId = wesign.appid // appid
        req.partnerId = wesign.partnerid // 商户号
        req.prepayId = wesign.prepayid // 预支付订单号
        req.packageValue = wesign.pkgValue
        req.nonceStr = wesign.noncestr //随机字符串
        // No signing happens here, so sign must already match the other fields exactly as given.
        req.timeStamp = wesign.timestamp.toString() + ""; // 时间戳
        req.sign = wesign.sign
        wxapi.sendReq(req)

    }

    // 分享信息
    fun shareWith(title: String, content: String, url: String, bitmap: Bitmap) {

        // Returns after a toast when WeChat is not installed, so nothing is sent.
        if (!WechatHelper.wxapi.isWXAppInstalled) {
            toast("请先安装微信")
            return
        }

        val webpage = WXWebpageObject()

        webpage.webpageUrl = url

        val msg = WXMediaMessage(webpage)

        msg.title = title

        msg.description = content

        msg.setThumbImage(bitmap)

        val req = SendMessageToWX.Req()
        req.transaction = "webpage"

        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession //分享到对话

        WechatHelper.wxapi.sendReq(req)
    }

    /**
     * Appends name=value& for each pair in list order, then key= and the fixed key string, and
     * returns the uppercase MD5 hex; for example, [appid=A, noncestr=N] gives the digest of
     * "appid=A&noncestr=N&key=" followed by that string.
     */
    private fun genAppSign(params: List<NameValuePair>): String {
        val sb = StringBuilder()
        var i = 0
        val size = params.size
        while (i < size) {
            sb.append(params[i].name)
            sb.append('=')
            sb.append(params[i].value)
            sb.append('&')
            i++
        }
        sb.append("key=")
        sb.append("YOUR_WECHAT_PAY_API_KEY")
        val signStr: String = EncryptUtils.encryptMD5ToString(sb.toString())
        val appSign: String = signStr.uppercase()
        return appSign
    }

    private fun genAppSignStreetview(params: List<NameValuePair>): String {
        val sb = StringBuilder()
        var i = 0
        val size = params.size
        while (i < size) {
            sb.append(params.get(i).name)
            sb.append('=')
            sb.append(params.get(i).value)
            sb.append('&')
            i++
        }
        sb.append("key=")
        sb.append("YOUR_STREETVIEW_PAY_API_KEY")
        val signStr: String = EncryptUtils.encryptMD5ToString(sb.toString())
        val appSign: String = signStr.uppercase()
        return appSign
    }

    /**
     * Returns the 32-character MD5 hex of a number from 0 to 9999, matching the length limit noted
     * in pay.
     */
    private fun genNonceStr(): String {
        val random = Random()
        return EncryptUtils.encryptMD5ToString(
            random.nextInt(10000).toString()
        )
    }

    /**
     * Whole seconds since the epoch; integer division drops the milliseconds, so 1700000000999
     * becomes 1700000000.
     */
    private fun genTimeStamp(): Long {
        return System.currentTimeMillis() / 1000
    }

    companion object {

        const val TAG = "WeChatHelper"

        @Volatile
        private var instance: WechatHelper? = null

        lateinit var wxapi: IWXAPI

        /**
         * After the first call, the context and appId passed in are ignored and the existing
         * instance is returned.
         */
        fun getInstance(context: Context, appId: String): WechatHelper? {
            if (instance == null) {
                synchronized(WechatHelper::class.java) {
                    if (instance == null) {
                        instance = WechatHelper(context, appId)
                    }
                }
            }
            return instance
        }
    }

    init {
        wxapi = WXAPIFactory.createWXAPI(context, appId, true)
        wxapi.registerApp(appId)
    }
}
