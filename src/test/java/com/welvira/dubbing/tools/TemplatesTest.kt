/*
 * Drives the templates flow from the main screen's Tools tab to its result. The template screen is
 * started for a result, re-created to check that its pages survive, and then exercised: a row
 * plays audio, its avatar opens the dubber, and "use" finishes the screen. The result is handed
 * back to MainActivity by hand, and the test waits until MainViewModel holds the template's text
 * and SPUtil holds its dubber.
 */
package com.welvira.dubbing.tools

import android.app.Activity
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.welvira.dubbing.R
import com.welvira.dubbing.TestSupport
import com.welvira.dubbing.base.model.Constants
import com.welvira.dubbing.base.model.bean.Dubber
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.ui.ai.DubberDetailActivity
import com.welvira.dubbing.ui.main.MainActivity
import com.welvira.dubbing.ui.main.MainViewModel
import com.welvira.dubbing.ui.tools.TemplatesActivity
import com.welvira.dubbing.ui.tools.TemplatesFragment
import com.welvira.dubbing.ui.tools.ToolsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.ViewModelProvider
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TemplatesTest {

    @Before
    fun setUp() {
        TestSupport.server()
        TestSupport.login("templater")
        // Robolectric's media player plays whatever it is told the audio is: a template's speech,
        // which takes two seconds to load from the server
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 2000) }
    }

    /** Job 9: templates from the Tools tab; play one, open its dubber, "use" it on the AI tab. */
    @Test
    fun templateIsPlayedAndUsedOnTheAiTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.navigation.selectedItemId = R.id.nav_tab_tools
        shadowOf(getMainLooper()).idle()
        val tools = main.supportFragmentManager.fragments.filterIsInstance<ToolsFragment>().single()
        // Position 4 is the templates tool; scrolling first makes its view holder exist before the
        // lookup.
        tools.mBinding.list.scrollToPosition(4)
        shadowOf(getMainLooper()).idle()
        tools.mBinding.list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // The intent is kept because it is needed later to hand the result back to MainActivity.
        val started = shadowOf(main).nextStartedActivityForResult

        val controller = Robolectric.buildActivity(TemplatesActivity::class.java, started.intent).setup()
        var screen = controller.get()
        fun page() = screen.supportFragmentManager.fragments.filterIsInstance<TemplatesFragment>()
            .firstOrNull { it.view != null && it.mBinding.templateList.childCount > 0 }
        // The wait needs two tabs and a page whose list already has rows.
        TestSupport.waitUntil { screen.findViewById<TabLayout>(R.id.templates_tab).tabCount == 2 && page() != null }
        // the phone is turned: the screen is re-created with its saved pages
        screen = controller.recreate().get()
        TestSupport.waitUntil { screen.findViewById<TabLayout>(R.id.templates_tab).tabCount == 2 && page() != null }
        val list: RecyclerView = page()!!.mBinding.templateList
        // A list that is non-empty but has a count other than 2 fails here.
        assertEquals(2, list.adapter!!.itemCount) // 门店促销: 开业大吉, 清仓甩卖

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val tapped = SystemClock.uptimeMillis()
        row.findViewById<View>(R.id.template_play).performClick()
        // the screen goes on while the audio loads, and it plays once loaded
        assertTrue(SystemClock.uptimeMillis() - tapped < 2000)
        // Idling for the 2000 ms delay lets preparation complete, so the player is playing
        // afterwards.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(screen.mediaPlayer.isPlaying)
        shadowOf(getMainLooper()).idle()
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.template_playing).visibility)

        (list.findViewHolderForAdapterPosition(0) as TemplatesFragment.TemplateViewHolder).binding.avatarImage.performClick()
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(DubberDetailActivity::class.java.name, detail.component!!.className)
        // The extra must deserialize as a Dubber with id 2, the same dubber the main screen is
        // expected to hold at the end.
        assertEquals(2, (detail.getSerializableExtra(Constants.KEY_EXTRA) as Dubber).id)

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.template_use).performClick()
        assertTrue(screen.isFinishing)
        // MainActivity gets the finished screen's result code and intent as if the system had
        // delivered them.
        shadowOf(main).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(getMainLooper()).idle()
        val vm = ViewModelProvider(main).get(MainViewModel::class.java)
        // Both the script text and the stored dubber are checked, since the result sets each of
        // them.
        TestSupport.waitUntil { vm.content.value == "新店开业，全场八折，进店就送小礼品！" && SPUtil.dubber?.id == 2 }
    }
}
