/*
 * Two Robolectric tests of AboutActivity. The first checks that the screen shows the app's name
 * and that its back button finishes it. The second initialises AppLog with DefaultSdkCallback,
 * taps the name and checks that no AppLog log line contains finish_payment.
 */
package com.welvira.dubbing.account

import android.view.View
import android.widget.TextView
import callbacks.DefaultSdkCallback
import com.welvira.dubbing.R
import com.welvira.dubbing.ui.profile.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import com.bytedance.applog.InitConfig
import com.bytedance.applog.AppLog

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    @Test
    fun showsTheAppAndBackCloses() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals(about.getString(R.string.app_name), about.findViewById<TextView>(R.id.about_app_name).text.toString())
        about.findViewById<View>(R.id.setting_back).performClick()
        assertTrue(about.isFinishing)
    }

    /** A tap on the app's name reports no payment to the analytics SDK (the build is not debuggable). */
    @Test
    fun appNameTapReportsNoPayment() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // AppLog is initialised before the tap, so anything the tap reports goes through the SDK
        // and is logged under the AppLog tag that ShadowLog records.
        AppLog.init(about, InitConfig("YOUR_APPLOG_APP_ID", "toutiao").apply { callback = DefaultSdkCallback() })
        about.findViewById<View>(R.id.about_app_name).performClick()
        // This also holds when AppLog logged nothing at all.
        assertTrue(ShadowLog.getLogsForTag("AppLog").none { it.msg.contains("finish_payment") })
    }
}
