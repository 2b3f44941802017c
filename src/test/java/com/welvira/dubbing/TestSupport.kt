package com.welvira.dubbing

import android.os.Looper
import android.view.View
import com.welvira.dubbing.base.model.bean.XUser
import com.welvira.dubbing.base.model.repo.XRepo
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.ui.profile.JoinActivity
import crypto.SignUtil
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * Shared by the job tests: the stand-in backend, a logged-in user, and waiting for the app's
 * network answers (they come back on the main looper).
 */
object TestSupport {
    /** Starts the stand-in backend once per JVM; call before anything builds an XRepo. */
    fun server(): String = StubServer.start()

    /** Logs in as WeChat's [code] would, with the sign LoginActivity computes, and stores the user. */
    fun login(code: String): XUser {
        val sign = SignUtil.signByMd5(SignUtil.signByMd5("code=$code" + "YOUR_SIGN_SALT") + "YOUR_SIGN_SALT")
        val user = XRepo.getInstance("com.welvira.dubbing")!!.loginByWeChat(code, sign).blockingFirst().data
        SPUtil.user = user
        return user
    }

    /**
     * Makes [code]'s user VIP as a paying user becomes one: JoinActivity orders the top package by
     * WeChat Pay, the backend's order is marked paid (as WeChat's payment would), and logging in
     * again brings the new membership.
     */
    fun vip(code: String): XUser {
        login(code)
        val join = Robolectric.buildActivity(JoinActivity::class.java).setup().get()
        waitUntil { join.mBinding.list.adapter!!.itemCount > 0 }
        val before = StubServer.latestOrder()
        join.findViewById<View>(R.id.join_member).performClick()
        waitUntil { StubServer.latestOrder() != before }
        StubServer.markPaid(StubServer.latestOrder())
        return login(code)
    }

    /** Runs the main looper until [done] holds, or fails after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("condition not met in $timeoutMs ms")
            Thread.sleep(20)
        }
    }
}
