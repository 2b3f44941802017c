/*
 * Drives the Profile tab of MainActivity: its header shows the nickname and VIP expiry, or a login
 * prompt, above five action rows. Each row is checked by the activity it starts, the
 * customer-service log line or the WeChat share toasts. openProfile switches the bottom navigation
 * to the profile tab and idles the looper. row waits until the action list has bound all five rows
 * before returning one by adapter position.
 */
package com.welvira.dubbing.account

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.welvira.dubbing.R
import com.welvira.dubbing.TestSupport
import com.welvira.dubbing.base.model.repo.XRepo
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.ui.ai.AllTaskActivity
import com.welvira.dubbing.ui.login.LoginActivity
import com.welvira.dubbing.ui.main.MainActivity
import com.welvira.dubbing.ui.profile.JoinActivity
import com.welvira.dubbing.ui.profile.SettingActivity
import com.welvira.dubbing.ui.utils.WebActivity
import com.welvira.dubbing.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import server.Payments

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    @Before
    fun setUp() {
        TestSupport.server()
    }

    private fun openProfile(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // Setting selectedItemId acts like tapping the tab; idling then lets the fragment switch
        // run.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_tab_profile
        shadowOf(getMainLooper()).idle()
        return main
    }

    private fun row(main: MainActivity, index: Int): View {
        val rows = main.findViewById<RecyclerView>(R.id.profile_actions)
        // Rows bind after the tab shows, so waiting for five children makes
        // findViewHolderForAdapterPosition non-null for positions 0 to 4; otherwise the !! fails.
        TestSupport.waitUntil { rows.childCount == 5 }
        return rows.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * Reading the next started intent also consumes it, so each call sees only the launch made
     * since the previous call.
     */
    private fun nextStarted(main: MainActivity) = shadowOf(main).nextStartedActivity.component!!.className

    @Test
    fun headerShowsTheUserAndMenuRowsOpenTheirScreens() {
        // a VIP user: bought through the app's repository, marked paid by the test
        val user = TestSupport.login("profile-test-1")
        val repo = XRepo.getInstance("com.welvira.dubbing")!!
        // A WeChat prepay order is created through the repository, and Payments then marks the
        // latest order paid, so the user info fetched next is a VIP one.
        repo.prepayByWechat("1").blockingFirst()
        Payments.markPaid(Payments.latestOrder())
        // The refreshed user is stored before the tab opens, so the header reads the VIP state
        // from it.
        SPUtil.user = repo.getUserInfo().blockingFirst().data

        val main = openProfile()
        assertEquals(user.nickName, main.findViewById<TextView>(R.id.user_nick).text.toString())
        // The expected text comes from vipValidDate() on the stored user, so the test fixes no
        // date format.
        assertEquals(SPUtil.user!!.vipValidDate(), main.findViewById<TextView>(R.id.user_expire).text.toString())

        row(main, 0).performClick()
        assertEquals(JoinActivity::class.java.name, nextStarted(main))
        // The works entry is its own view, not a row; rows 1 and 3 are covered by the tests below.
        main.findViewById<View>(R.id.profile_works).performClick()
        assertEquals(AllTaskActivity::class.java.name, nextStarted(main))
        row(main, 2).performClick()
        assertEquals(WebActivity::class.java.name, nextStarted(main))
        row(main, 4).performClick()
        assertEquals(SettingActivity::class.java.name, nextStarted(main))
    }

    @Test
    fun loggedOutHeaderAndServiceRowAskForLogin() {
        val main = openProfile()
        assertEquals("立即登录", main.findViewById<TextView>(R.id.user_nick).text.toString())
        // Logged out, the customer-service row starts LoginActivity instead of opening the chat.
        row(main, 1).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(main))
    }

    @Test
    fun customerServiceOpensTheChatWithTheUser() {
        val user = TestSupport.login("profile-test-2")
        val main = openProfile()
        row(main, 1).performClick()
        // The chat opening is seen through the last log line under tag "Unicorn". It must name the
        // dedicated human-service title and carry the user's id.
        val opened = ShadowLog.getLogsForTag("Unicorn").last().msg
        assertTrue(opened, opened.contains("专属人工客服") && opened.contains("user=${user.userId}"))
    }

    @Test
    fun shareGoesToWeChatAndItsAnswerIsShown() {
        val main = openProfile()
        row(main, 3).performClick()
        shadowOf(getMainLooper()).idle()
        // WeChat isn't installed in this test, so sharing shows the install prompt. The simulated
        // WeChat reply still goes through the entry activity and shows the success toast.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        WeChatSide.answer(WXEntryActivity::class.java, SendMessageToWX.Resp().apply { errCode = 0 })
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
    }
}
