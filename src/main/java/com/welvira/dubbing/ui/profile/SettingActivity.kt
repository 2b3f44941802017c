/*
 * Runs the settings screen. Each row's click in onClick opens another screen, shows a toast or
 * ends the session. Logout and unregistration both clear the stored session through SPUtil.logout
 * and then finish the activity. The activity implements UnregisterListener and creates an
 * UnregisterWarningPopup, passing itself, on each unregister tap.
 */
package com.welvira.dubbing.ui.profile

import android.view.View
import app.databinding.SettingsBindingBase
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.getVersionName
import com.welvira.dubbing.base.helper.launchAppDetail
import com.welvira.dubbing.base.helper.toast
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.base.view.BaseActivity
import com.welvira.dubbing.helper.navigateToActivity
import com.welvira.dubbing.ui.utils.WebActivity

class SettingActivity : BaseActivity<SettingsBindingBase>(), UnregisterListener {

    /**
     * Assigned only on an unregister tap; reading it before the first tap throws.
     */
    lateinit var unregisterPopup: UnregisterWarningPopup


    override fun initPresenter() {
        mBinding.apply {
            setVariable(8, this@SettingActivity)
        }
    }

    override fun initView() {
        setStatusBar(true)
        mBinding.apply {
            versionText.text = getVersionName(this, this@SettingActivity)
            // The cache size is a fixed label, and the clear row only shows a toast.
            cachedText.text = "~10MB"
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.setting_permission -> {
                navigateToActivity(this, PermissionManageActivity::class.java, false)
            }
            R.id.setting_unregister -> {
                // Each tap creates a new popup and overwrites the reference to the previous one.
                unregisterPopup = UnregisterWarningPopup(this)
                unregisterPopup.show()
            }
            R.id.setting_logout -> {
                SPUtil.logout()
                finish()
            }
            R.id.setting_clear -> {
                toast(this, "已清理")
            }
            R.id.setting_back -> {
                finish()
            }
            R.id.setting_agreement -> navigateToActivity(
                this, WebActivity::class.java,
                false,
                "https://www.app.example/docs/dubbing_100.html"
            )
            R.id.setting_privacy -> navigateToActivity(
                this,
                WebActivity::class.java,
                false,
                "https://www.app.example/docs/dubbing_101.html"
            )
            R.id.setting_about -> navigateToActivity(this, AboutActivity::class.java, false)
            R.id.setting_upgrade -> toast(this, "已是最新版本")
            R.id.setting_praise -> {
                launchAppDetail(this, this, packageName)
            }
            else -> {
            }
        }
    }

    /**
     * Invoked through UnregisterListener. It clears the session, confirms with a toast and closes
     * the screen, like logout plus a message.
     */
    override fun onUnregister() {
        SPUtil.logout()
        toast(this, "账户已注销")
        finish()
    }

    override fun getLayoutId() = R.layout.activity_setting
    override fun loadData(isRefresh: Boolean) {
    }
}
