/*
 * Checks that tapping the VIP-only text button on the picture-to-text screen, as a logged-in user,
 * shows the join popup. Its close button dismisses the popup and starts nothing. Its OK button
 * dismisses it and starts JoinActivity. Each tap is followed by idling the main looper, so posted
 * dialog work runs before the latest dialog is read.
 */
package com.welvira.dubbing.account

import android.os.Looper.getMainLooper
import android.view.View
import com.welvira.dubbing.R
import com.welvira.dubbing.TestSupport
import com.welvira.dubbing.ui.profile.JoinActivity
import com.welvira.dubbing.ui.profile.JoinPopup
import com.welvira.dubbing.ui.tools.PictureToTextActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class JoinPopupTest {

    @Before
    fun setUp() {
        TestSupport.server()
    }

    @Test
    fun vipOnlyButtonOffersJoiningOkOpensJoinCloseDismisses() {
        // The user is logged in before the screen is built, so the screen starts with that session
        // already stored.
        TestSupport.login("popup-test-1")
        val screen = Robolectric.buildActivity(PictureToTextActivity::class.java).setup().get()

        screen.findViewById<View>(R.id.use_ptt_text).performClick()
        shadowOf(getMainLooper()).idle()
        // getLatestDialog returns the most recent dialog Robolectric saw, and the cast fails the
        // test if the tap showed anything other than a JoinPopup.
        val first = ShadowDialog.getLatestDialog() as JoinPopup
        assertTrue(first.isShowing)
        first.findViewById<View>(R.id.join_member_close)!!.performClick()
        shadowOf(getMainLooper()).idle()
        assertFalse(first.isShowing)
        // nextStartedActivity removes the intent from Robolectric's queue. So null here means
        // close launched nothing, and the check at the end sees only what OK started.
        assertNull(shadowOf(screen).nextStartedActivity)

        screen.findViewById<View>(R.id.use_ptt_text).performClick()
        shadowOf(getMainLooper()).idle()
        // The second tap builds a new popup, so the latest dialog is read again rather than
        // reusing the dismissed one.
        val second = ShadowDialog.getLatestDialog() as JoinPopup
        second.findViewById<View>(R.id.join_member_ok)!!.performClick()
        shadowOf(getMainLooper()).idle()
        assertFalse(second.isShowing)
        assertEquals(JoinActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
