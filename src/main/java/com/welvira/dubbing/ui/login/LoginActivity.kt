/*
 * Runs the login screen. The consent text gets two tappable ranges, each of which opens a web page
 * in WebActivity. WeChat login runs only once the consent box is checked and the WeChat app is
 * installed. WechatHelper supplies an authorization code, the code is signed and sent through
 * LoginViewModel.loginWithWechat, and on success the returned user is saved to SPUtil and the
 * screen finishes. Progress text reaches the layout through the view model's tips field.
 */
package com.welvira.dubbing.ui.login

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import app.databinding.LoginBinding
import com.welvira.dubbing.R
import com.welvira.dubbing.base.BaseApp
import com.welvira.dubbing.base.helper.bindLifeCycle
import com.welvira.dubbing.base.helper.getChannel
import com.welvira.dubbing.base.helper.isAppInstalled
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.helper.toast
import com.welvira.dubbing.base.model.Constants
import com.welvira.dubbing.base.model.bean.XUser
import com.welvira.dubbing.base.model.resp.XResp
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.base.utils.WeChatAuthListener
import com.welvira.dubbing.base.utils.WechatHelper
import com.welvira.dubbing.base.view.BaseActivity
import com.welvira.dubbing.helper.navigateToActivity
import com.welvira.dubbing.ui.utils.WebActivity
import crypto.SignUtil
import java.util.HashMap
import java.util.TreeMap

class LoginActivity : BaseActivity<LoginBinding>() {

    /**
     * Tapping this range opens the first document page in WebActivity.
     */
    private val spanAgreement: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            navigateToActivity(
                this@LoginActivity, WebActivity::class.java, false,
                "https://www.appvendor.example/docs/dubbing_100.html"
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the default link color and underline, and only the color is then
            // replaced, so the underline stays.
            super.updateDrawState(ds)
            ds.color = getColor(R.color.colorTextSelect)
        }
    }
    /**
     * Same as spanAgreement, but it opens the second document page.
     */
    private val spanPrivacy: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            navigateToActivity(
                this@LoginActivity, WebActivity::class.java, false,
                "https://www.appvendor.example/docs/dubbing_101.html"
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = getColor(R.color.colorTextSelect)
        }
    }
    override fun getLayoutId() = R.layout.activity_login

    override fun initPresenter() {
        // Hands the activity itself to the layout binding through variable id 8.
        mBinding.setVariable(8, this)
    }

    override fun initView() {
        setStatusBar(true)
        mBinding.let {
            val spannable = SpannableString(getString(R.string.login_pp))
            // The first 《 starts the agreement range and the last 《 starts the privacy range. Each
            // range covers exactly six characters from that mark, so login_pp must keep both
            // titles at that length. If the string holds only one 《, both spans cover the same
            // text.
            spannable.setSpan(
                spanAgreement,
                spannable.indexOf("《"),
                spannable.indexOf("《") + 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                spanPrivacy,
                spannable.lastIndexOf("《"),
                spannable.lastIndexOf("《") + 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // LinkMovementMethod is what delivers taps to the spans. A transparent highlight hides
            // the colored box it would otherwise draw over a pressed span.
            it.loginPp.highlightColor = Color.TRANSPARENT
            it.loginPp.text = spannable
            it.loginPp.movementMethod = LinkMovementMethod.getInstance()
            // For one channel value the box starts checked, so the consent check in onClick passes
            // without a tap.
            if (getChannel(mBinding, this@LoginActivity) == "toutiao") {
                it.loginCheck.isChecked = true
            }
        }
    }

    val mViewModel: LoginViewModel by viewModels()

    override fun loadData(isRefresh: Boolean) {
    }

    /**
     * Only the close and WeChat buttons are handled. Any other id, or a null view, does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.login_close -> finish()
            R.id.login_by_wechat -> {
                // Login is refused with a toast until the consent box is checked.
                if (!mBinding.loginCheck.isChecked) {
                    toast(this, "请阅读并勾选用户协议及隐私政策")
                    return
                }
                // If WeChat is missing, or getInstance returns null, the tap ends silently with no
                // message.
                if (isAppInstalled(this, this, Constants.PKG_WECHAT)) {
                    WechatHelper.getInstance(BaseApp.app, "YOUR_WECHAT_APP_ID")
                        ?.loginByWeChat(object : WeChatAuthListener {
                            override fun authorized(code: String) {
                                log(
                                    this, "log in with wechat authorized"
                                )
                                // The waiting text is shown before the request starts.
                                mViewModel.tips.set("登录中，请稍候")
                                val params = HashMap<String, Any?>()
                                params["code"] = code
                                // sorted "key=value&..." query of the non-empty entries, signed twice with a salt
                                val sortedParams = if (params.isEmpty()) null else TreeMap(params)
                                var query = ""
                                if (sortedParams != null) {
                                    val builder = StringBuilder()
                                    for ((key, value) in sortedParams) {
                                        if (!TextUtils.isEmpty(key)) {
                                            // Entries whose value is null are left out of the
                                            // signed query.
                                            if (value !== "" && value != null) {
                                                builder.append(key)
                                                builder.append("=")
                                                builder.append(value)
                                                builder.append("&")
                                            }
                                        }
                                    }
                                    // Drops the trailing "&" added after the last pair.
                                    val joined = builder.toString().substring(0, builder.length - 1)
                                    if (!TextUtils.isEmpty(joined)) {
                                        query = joined
                                    }
                                }
                                val sign: String = SignUtil.signByMd5(
                                    SignUtil.signByMd5(query + "YOUR_SIGN_SALT") + "YOUR_SIGN_SALT"
                                )
                                // A successful reply goes to onLoginSuccess and any error goes to
                                // toastFailure.
                                mViewModel.loginWithWechat(code, sign)
                                    .bindLifeCycle(this@LoginActivity)
                                    .subscribe({
                                        onLoginSuccess(it)
                                    }, {
                                        toastFailure(it)
                                    })
                            }

                            // A failed WeChat authorization sends no request. It only logs and
                            // asks the user to log in again through tips.
                            override fun failure() {
                                log(this, "log in with wechat failure")
                                mViewModel.tips.set("请重新登录")
                            }
                        })
                }
            }
        }
    }

    /**
     * A null response still shows the success toast and finishes, leaving the stored user
     * unchanged.
     */
    fun onLoginSuccess(resp: XResp<XUser>?) {
        log(this@LoginActivity, "login success with user $resp")
        resp?.let { SPUtil.user = it.data }
        toast(this, "登录成功")
        finish()
    }
}
