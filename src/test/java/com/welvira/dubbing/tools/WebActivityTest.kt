/*
 * Launches WebActivity under Robolectric with a page URL in the intent extras, checks through the
 * shadow WebView that the page loads, then checks that back navigates the WebView's history before
 * finishing.
 */
package com.welvira.dubbing.tools

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.welvira.dubbing.TestSupport
import com.welvira.dubbing.base.model.Constants
import com.welvira.dubbing.ui.utils.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Before
    fun setUp() {
        TestSupport.server()
    }

    /** Job 10: the page it is given opens; back steps through the history, then closes. */
    @Test
    fun opensThePageAndBackStepsThroughHistoryThenCloses() {
        val page = TestSupport.server() + "docs/dubbing_100.html"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra(Constants.KEY_EXTRA, page)
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val view = web.mBinding.webView
        assertEquals(page, shadowOf(view).lastLoadedUrl)

        // the engine records the loaded page, then the user follows a link inside it
        shadowOf(view).pushEntryToHistory(page)
        shadowOf(view).pushEntryToHistory(TestSupport.server() + "docs/dubbing_101.html")
        // With two history entries the shadow WebView can go back, so this press should go back
        // rather than finish.
        web.onBackPressed()
        assertFalse(web.isFinishing)
        assertEquals(1, shadowOf(view).goBackInvocations)
        // After one goBack only the first page is left in history, so this press finishes the
        // activity.
        web.onBackPressed()
        assertTrue(web.isFinishing)
    }
}
