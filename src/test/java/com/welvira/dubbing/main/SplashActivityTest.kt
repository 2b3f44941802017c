package com.welvira.dubbing.main

import android.os.Looper.getMainLooper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.welvira.dubbing.R
import com.welvira.dubbing.TestSupport
import com.welvira.dubbing.base.model.Constants
import com.welvira.dubbing.ui.main.MainActivity
import com.welvira.dubbing.ui.main.PrivacyPopup
import com.welvira.dubbing.ui.main.SplashActivity
import com.welvira.dubbing.ui.utils.WebActivity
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
import tags.TagRegistry

/** The launcher: the privacy consent on a first run, then on to the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun setUp() {
        TestSupport.server()
    }

    private fun firstRun(): Pair<SplashActivity, PrivacyPopup> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val popup = ShadowDialog.getLatestDialog() as PrivacyPopup
        assertTrue(popup.isShowing)
        return splash to popup
    }

    /** Agree stores the consent and the splash goes on (the ad SDK serves no ad) to MainActivity, closing itself. */
    @Test
    fun agreeStoresConsentAndOpensMain() {
        val (splash, popup) = firstRun()
        popup.findViewById<TextView>(R.id.pp_agree)!!.performClick()
        shadowOf(getMainLooper()).idle()

        assertFalse(popup.isShowing)
        assertTrue(TagRegistry.isDone(Constants.TAG_ACTIVE))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing) // so leaving MainActivity leaves the app
    }

    @Test
    fun disagreeClosesTheApp() {
        val (splash, popup) = firstRun()
        popup.findViewById<TextView>(R.id.pp_disagree)!!.performClick()
        shadowOf(getMainLooper()).idle()

        assertTrue(splash.isFinishing)
        assertFalse(TagRegistry.isDone(Constants.TAG_ACTIVE))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    /** Back or a tap outside leaves the choice open: the popup stays until the user agrees or not. */
    @Test
    fun backKeepsThePopup() {
        val (splash, popup) = firstRun()
        popup.onBackPressed()
        shadowOf(getMainLooper()).idle()

        assertTrue(popup.isShowing)
        assertFalse(splash.isFinishing)
    }

    /** The two 《》 links in the popup text open the agreement and the privacy policy in WebActivity. */
    @Test
    fun linksOpenWebActivity() {
        val (splash, popup) = firstRun()
        val text = popup.findViewById<TextView>(R.id.pp_content)!!
        val spanned = text.text as Spanned
        val links = spanned.getSpans(0, spanned.length, ClickableSpan::class.java).sortedBy { spanned.getSpanStart(it) }
        assertEquals(listOf("《用户协议》", "《隐私政策》"),
            links.map { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() })

        val urls = links.map { link ->
            link.onClick(text)
            val started = shadowOf(splash).nextStartedActivity
            assertEquals(WebActivity::class.java.name, started.component!!.className)
            started.getStringExtra(Constants.KEY_EXTRA)
        }
        assertTrue(urls[0]!!.endsWith("/docs/dubbing_100.html"))
        assertTrue(urls[1]!!.endsWith("/docs/dubbing_101.html"))
        assertTrue(popup.isShowing) // back from a page, the user still agrees or not
    }

    /** A later run (the app process starts again, reading the stored consent) goes straight to MainActivity. */
    @Test
    fun laterRunSkipsThePopup() {
        val (_, popup) = firstRun()
        popup.findViewById<TextView>(R.id.pp_agree)!!.performClick()
        shadowOf(getMainLooper()).idle()
        TagRegistry.initialise(RuntimeEnvironment.getApplication())

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()

        assertTrue(ShadowDialog.getShownDialogs().none { it is PrivacyPopup && it !== popup })
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
