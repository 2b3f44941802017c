/*
 * Tests the WeChat login button on the login screen. With WeChat installed, a click is refused
 * while the agreement box is unticked. Once the box is ticked, a click sends an auth request, and
 * its answer is delivered through WeChatSide to the wxapi entry activity. The test then expects a
 * saved non-VIP user, a success toast and the login screen finishing. Without WeChat, the button
 * does nothing visible.
 */
package com.welvira.dubbing.account

import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.CheckBox
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.welvira.dubbing.R
import com.welvira.dubbing.TestSupport
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.ui.login.LoginActivity
import com.welvira.dubbing.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun setUp() {
        TestSupport.server()
    }

    /**
     * Registers a package named com.tencent.mm with Robolectric's package manager, so the app's
     * install check finds WeChat; the last test skips this call.
     */
    private fun installWeChat() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply {
                packageName = "com.tencent.mm"
                // PackageInfo.signatures is deprecated on newer APIs, hence the suppression.
                @Suppress("DEPRECATION")
                signatures = arrayOf(Signature("3082"))
            })
    }

    @Test
    fun weChatLoginNeedsTheAgreementThenSavesTheUserAndCloses() {
        installWeChat()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val agree = login.findViewById<CheckBox>(R.id.login_check)
        // the "toutiao" channel starts with the box ticked
        assertTrue(agree.isChecked)
        agree.isChecked = false
        login.findViewById<View>(R.id.login_by_wechat).performClick()
        shadowOf(getMainLooper()).idle()
        // The click with the box unticked yields only the agreement toast, so no auth request is
        // in play yet.
        assertEquals("请阅读并勾选用户协议及隐私政策", ShadowToast.getTextOfLatestToast())

        agree.isChecked = true
        login.findViewById<View>(R.id.login_by_wechat).performClick()
        // Simulates WeChat's reply to the auth request. errCode 0 is the OpenSDK's success code,
        // and code is the auth code handed to the app.
        val entry = WeChatSide.answer(WXEntryActivity::class.java, SendAuth.Resp().apply {
            errCode = 0
            code = "login-test-1"
        })
        // The entry activity finishes itself once it has passed the response on.
        assertTrue(entry.isFinishing)
        // The login completes off the click path, so the test polls for the screen to finish
        // instead of idling once.
        TestSupport.waitUntil { login.isFinishing }
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        val user = SPUtil.user!!
        // Only the prefix is checked, as the rest of the nickname isn't fixed by this test.
        assertTrue(user.nickName.startsWith("微信用户"))
        assertFalse(user.isVIP)
    }

    @Test
    fun withoutWeChatTheLoginButtonDoesNothing() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.login_by_wechat).performClick()
        shadowOf(getMainLooper()).idle()
        // The box starts ticked, so a null toast means the click produced no toast at all, not
        // even the agreement one.
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        assertNull(SPUtil.user)
    }
}
