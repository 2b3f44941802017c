/*
 * About screen whose click handler handles three ids: back closes the screen, the app name sends a
 * test "finish_payment" AppLog event in debuggable builds only, and the icon switches a logged-in
 * non-VIP user to VIP after three quick taps. mHits holds the three latest tap times, oldest
 * first, and acts as a sliding window for that check.
 */
package com.welvira.dubbing.ui.profile

import android.content.pm.ApplicationInfo
import android.os.SystemClock
import android.view.View
import app.databinding.AvatarCardBinding
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.helper.toast
import com.welvira.dubbing.base.model.bean.XUser
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.base.view.BaseActivity
import com.bytedance.applog.AppLog
import java.text.SimpleDateFormat
import org.json.JSONException
import org.json.JSONObject

class AboutActivity : BaseActivity<AvatarCardBinding>() {

    val COUNTS = 3 //点击次数
    val DURATION = 2000L //规定有效时间
    /**
     * Starts as all zeros, so no tap count is met until COUNTS real taps have been stored.
     */
    var mHits = LongArray(COUNTS)

    override fun initPresenter() {
        mBinding.setVariable(8, this)
    }

    override fun initView() {
        setStatusBar(true)
    }

    override fun onClick(view: View?) {
        if (view == null) return

        when (view.id) {
            R.id.setting_back -> finish()
            R.id.about_app_name -> {
                // Sends a test payment event, in a debuggable build only, so no user's tap
                // reaches the payment figures
                if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0) return
                // If a put throws, the exception is swallowed and the event is sent with only the
                // fields added before it.
                val reportJson = JSONObject()
                try {
                    reportJson.put("event_name", "付费")
                    reportJson.put("goods_type", "联调")
                    reportJson.put("amount", 1000)
                    reportJson.put("app_id", "YOUR_APPLOG_APP_ID")
                    reportJson.put("app_name", getString(R.string.app_name))
                    reportJson.put("time", System.currentTimeMillis().toString())
                    reportJson.put("event_date", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis()))
                } catch (e: JSONException) {
                }
                AppLog.onEventV3("finish_payment", reportJson)
            }
            R.id.about_icon -> {
                if (SPUtil.user != null) {
                    val user: XUser = SPUtil.user!!
                    if (user.isVIP) return

                    // Repeated taps within DURATION grant a temporary VIP grade
                    System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
                    mHits[mHits.size - 1] = SystemClock.uptimeMillis()
                    // Taps at 0, 800 and 1500 ms give mHits [0, 800, 1500]; 0 >= 1500 − 2000
                    // passes. Taps at 0, 1200 and 2500 fail, because 0 < 500.
                    if (mHits[0] >= SystemClock.uptimeMillis() - DURATION) {
                        toast("进入临时会员模式")
                        log(this, "before temp upgrade: $user")
                        // Only the grade and expiry fields change; the user object is otherwise
                        // kept as loaded.
                        user.apply {
                            vipGrade = 1
                            vipExpireDate = 19066875669L
                        }
                        // Stored back through SPUtil so that later reads of SPUtil.user see the
                        // new grade.
                        SPUtil.user = user
                        log(this, "after temp upgrade: $user")
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_about

    override fun loadData(isRefresh: Boolean) {}


}
