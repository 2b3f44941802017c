package com.welvira.dubbing

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.tendcloud.tenddata.TCAgent
import com.welvira.dubbing.base.BaseApp
import com.welvira.dubbing.base.helper.getChannel
import com.welvira.dubbing.base.model.Constants
import com.welvira.dubbing.helper.KFUtils
import callbacks.DefaultSdkCallback
import tags.TagRegistry
import com.bytedance.applog.InitConfig
import com.bytedance.applog.AppLog

/**
 * The application (android:name in the manifest). Besides BaseApp's stores it starts the ad SDK
 * and the customer-service SDK, and, once the user has agreed to the privacy policy on an earlier
 * run, the analytics SDKs (on the first run SplashActivity.onAgree starts them).
 */
class App : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        app = this
        TTAdSdk.init(
            this,
            TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .appName(getString(R.string.app_name))
                .build()
        )
        KFUtils.init(this)
        if (TagRegistry.isDone(Constants.TAG_ACTIVE)) {
            TCAgent.init(this, "YOUR_TALKINGDATA_APP_ID", getChannel(this, this))
            TCAgent.setReportUncaughtExceptions(true)
            AppLog.init(this, InitConfig("YOUR_APPLOG_APP_ID", getChannel(this, this)).apply {
                setUriConfig(0)
                callback = DefaultSdkCallback()
                attributionEnabled = true
                isAutoTrackEnabled = true
            })
        }
    }

    companion object {
        lateinit var app: App
    }
}
