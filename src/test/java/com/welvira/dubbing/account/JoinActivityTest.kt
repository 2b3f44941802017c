/*
 * Tests JoinActivity's membership purchase against the backend started by TestSupport.server.
 * openWithPackages builds the visible screen and waits until the package list has laid-out rows.
 * payWithWeChat selects a row and WeChat Pay, taps join and waits for the app to hand WeChat a new
 * pay listener. It then delivers a PayResp for the backend's latest order to WXPayEntryActivity.
 * Each test first logs in with its own user code, so SPUtil.user holds that user.
 */
package com.welvira.dubbing.account

import android.os.Looper.getMainLooper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.welvira.dubbing.R
import com.welvira.dubbing.TestSupport
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.base.utils.WechatHelper
import com.welvira.dubbing.ui.profile.JoinActivity
import com.welvira.dubbing.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.Payments

@RunWith(RobolectricTestRunner::class)
class JoinActivityTest {

    @Before
    fun setUp() {
        TestSupport.server()
    }

    private fun openWithPackages(): Pair<JoinActivity, RecyclerView> {
        val join = Robolectric.buildActivity(JoinActivity::class.java).setup().visible().get()
        val list = join.findViewById<RecyclerView>(R.id.join_rv)
        // Both counts must be positive because findViewHolderForAdapterPosition finds only
        // laid-out rows, which is also why the activity is made visible.
        TestSupport.waitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        return join to list
    }

    /**
     * Joins the text of every TextView below v, depth-first and separated by spaces, for the
     * contains checks.
     */
    private fun texts(v: View): String = when (v) {
        is android.widget.TextView -> v.text.toString()
        is android.view.ViewGroup -> (0 until v.childCount).joinToString(" ") { texts(v.getChildAt(it)) }
        else -> ""
    }

    /** Pays with WeChat for the package in [position]; WeChat answers [errCode]. */
    private fun payWithWeChat(join: JoinActivity, list: RecyclerView, position: Int, errCode: Int): String {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        join.findViewById<View>(R.id.rb_wx_pay).performClick()
        val wechat = WechatHelper.getInstance(join, "YOUR_WECHAT_APP_ID")!!
        // The current listener is kept so that the wait below can detect, by identity, when paying
        // installs a new one.
        val listener = wechat._PayListener
        join.findViewById<View>(R.id.join_member).performClick()
        // the app has the prepay order and hands it to WeChat with a new pay listener
        TestSupport.waitUntil { wechat._PayListener !== listener }
        val order = Payments.latestOrder()
        // Only a successful answer marks the order paid, and it does so before WeChat's answer is
        // delivered, as WeChat's own payment would.
        if (errCode == BaseResp.ErrCode.ERR_OK) Payments.markPaid(order)
        WeChatSide.answer(WXPayEntryActivity::class.java, PayResp().apply {
            this.errCode = errCode
            prepayId = order
        })
        // Runs what the delivered answer posted to the main looper.
        shadowOf(getMainLooper()).idle()
        return order
    }

    @Test
    fun buyingVipWithWeChatPayStaysNonVipUntilPaidThenCloses() {
        TestSupport.login("join-test-1")
        val (join, list) = openWithPackages()
        assertEquals(3, list.adapter!!.itemCount)
        assertTrue(texts(list.findViewHolderForAdapterPosition(0)!!.itemView).contains("年度会员"))

        // A cancelled payment shows the failure toast and leaves the user non-VIP and the screen
        // open.
        payWithWeChat(join, list, 1, BaseResp.ErrCode.ERR_USER_CANCEL)
        assertEquals("支付失败，请重新支付", ShadowToast.getTextOfLatestToast())
        assertFalse(SPUtil.user!!.isVIP)
        assertFalse(join.isFinishing)

        payWithWeChat(join, list, 1, BaseResp.ErrCode.ERR_OK)
        TestSupport.waitUntil { join.isFinishing }
        // The expiry check below works in seconds. With the expiry at now plus 31 days, (2678400 +
        // 3600) / 86400 gives 31. The added hour keeps the result at 31 when now is read up to an
        // hour after the expiry was set.
        assertTrue(SPUtil.user!!.isVIP)
        // the second card is the cheapest package, the month (31 days)
        assertEquals(31L, (SPUtil.user!!.vipExpireDate - System.currentTimeMillis() / 1000 + 3600) / 86400)
    }

    @Test
    fun alipayAnswersUnpaidAndTheUserStaysNonVip() {
        TestSupport.login("join-test-2")
        val (join, list) = openWithPackages()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        join.findViewById<View>(R.id.rb_ali_pay).performClick()
        val before = Payments.latestOrder()
        join.findViewById<View>(R.id.join_member).performClick()
        // The Alipay answer arrives asynchronously, so the wait allows 30 s. A changed latest
        // order then shows that an order was still created.
        TestSupport.waitUntil(30_000) { ShadowToast.getTextOfLatestToast() == "支付失败，请重新支付" }
        assertTrue(Payments.latestOrder() != before)
        assertFalse(SPUtil.user!!.isVIP)
        assertFalse(join.isFinishing)
    }
}
