/*
 * Checks that the main screen's Tools tab lists six tools and that tapping each row starts the
 * expected screen. The expected classes are listed in adapter order, so the row at index i must
 * open expected[i].
 */
package com.welvira.dubbing.tools

import android.content.Intent
import android.os.Looper.getMainLooper
import org.robolectric.RuntimeEnvironment
import com.welvira.dubbing.R
import com.welvira.dubbing.TestSupport
import com.welvira.dubbing.base.model.Constants
import com.welvira.dubbing.ui.main.MainActivity
import com.welvira.dubbing.ui.tools.AudioToTextActivity
import com.welvira.dubbing.ui.tools.ClearWatermarkActivity
import com.welvira.dubbing.ui.tools.ExtractTextActivity
import com.welvira.dubbing.ui.tools.PictureToTextActivity
import com.welvira.dubbing.ui.tools.TemplatesActivity
import com.welvira.dubbing.ui.tools.ToolsFragment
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
class ToolsTest {

    @Before
    fun setUp() {
        TestSupport.server()
        TestSupport.login("toolsuser")
    }

    /** Job 3: the Tools tab lists six tools and each opens its screen. */
    @Test
    fun toolsTabOpensEachOfTheSixTools() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.navigation.selectedItemId = R.id.nav_tab_tools
        shadowOf(getMainLooper()).idle()
        val list = main.supportFragmentManager.fragments.filterIsInstance<ToolsFragment>().single().mBinding.list
        // A count other than six fails before any row is tapped.
        assertEquals(6, list.adapter!!.itemCount)

        val expected = listOf(
            ClearWatermarkActivity::class.java, ExtractTextActivity::class.java,
            PictureToTextActivity::class.java, AudioToTextActivity::class.java,
            TemplatesActivity::class.java, WebActivity::class.java
        )
        // Scrolling first matters because a view holder for a row off the screen would be null.
        expected.forEachIndexed { i, screen ->
            list.scrollToPosition(i)
            shadowOf(getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            // nextStartedActivity consumes the intent, so each pass reads only the screen started
            // by its own click.
            val started = shadowOf(main).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
        }
    }
}
