/*
 * Covers the my-works list reached from the Profile tab. The test submits 25 tasks through the
 * repository, and the list opens with a first page of 20. Loading more brings the remaining 5,
 * then nothing further. A refresh refused for a logged-out session ends without clearing the list,
 * and a refresh after logging in again resets it to 20. SmartRefreshLayout's autoLoadMore and
 * autoRefresh drive the real gestures, and the looper advances two seconds after each so their
 * animations reach the app's listeners.
 */
package com.welvira.dubbing.ai

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.welvira.dubbing.R
import com.welvira.dubbing.TestSupport
import com.welvira.dubbing.ai.AiScreens.idle
import com.welvira.dubbing.ai.AiScreens.row
import com.welvira.dubbing.ai.AiScreens.startMain
import com.welvira.dubbing.ai.AiScreens.waitTimed
import com.welvira.dubbing.base.model.Constants
import com.welvira.dubbing.base.model.bean.TtsTask
import com.welvira.dubbing.base.model.repo.XRepo
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.ui.ai.AllTaskActivity
import com.welvira.dubbing.ui.ai.TtsTaskDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 9: my works, from the Profile tab: refresh, load more, open a task. */
@RunWith(RobolectricTestRunner::class)
class AllTaskTest {
    private val repo get() = XRepo.getInstance("com.welvira.dubbing")!!

    @Before
    fun setUp() {
        TestSupport.server()
    }

    @Test
    fun refreshLoadMoreAndOpen() {
        TestSupport.login("w6-works")
        // Texts run 作品0 to 作品24; 25 tasks make one full page of 20 plus a partial page of 5.
        repeat(25) { repo.submitTts(1, 0, 50, 0, 0, 50, "mp3", 1, "作品$it").blockingFirst() }
        val main = startMain().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_tab_profile
        idle()
        main.findViewById<View>(R.id.profile_works).performClick()
        idle()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(AllTaskActivity::class.java.name, open.component!!.className)

        // The works screen is built from the intent the profile tab started, so it gets the same
        // extras.
        val works = Robolectric.buildActivity(AllTaskActivity::class.java, open).setup().get()
        val list = works.findViewById<RecyclerView>(R.id.all_task)
        TestSupport.waitUntil { list.adapter!!.itemCount == 20 }
        // the layout's own pull up / pull down, run through its animations to the app's listeners
        val refresh = works.findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        refresh.autoLoadMore()
        shadowOf(works.mainLooper).idleFor(Duration.ofSeconds(2))
        // The second page adds 5 to the first page's 20, giving 25.
        TestSupport.waitUntil { list.adapter!!.itemCount == 25 }
        shadowOf(works.mainLooper).idleFor(Duration.ofSeconds(2))
        // the last page was a partial one: loading more brings no task twice
        assertTrue(refresh.autoLoadMore())
        shadowOf(works.mainLooper).idleFor(Duration.ofSeconds(2))
        // waitTimed advances the clock 100 ms at a time until the layout's loading state returns
        // to None.
        waitTimed { refresh.state == RefreshState.None }
        assertEquals(25, list.adapter!!.itemCount)
        // the session has ended and the server refuses the list: the refresh still ends, the list stays
        SPUtil.logout()
        assertTrue(refresh.autoRefresh())
        shadowOf(works.mainLooper).idleFor(Duration.ofSeconds(2))
        waitTimed { refresh.state == RefreshState.None }
        // The refused refresh still finishes its animation, and the 25 rows stay.
        assertEquals(25, list.adapter!!.itemCount)
        TestSupport.login("w6-works")
        refresh.autoRefresh()
        shadowOf(works.mainLooper).idleFor(Duration.ofSeconds(2))
        // A successful refresh replaces the list with the first page again, 20 items.
        TestSupport.waitUntil { list.adapter!!.itemCount == 20 }

        row(list, 2).performClick()
        idle()
        val task = shadowOf(works).nextStartedActivity
        assertEquals(TtsTaskDetailActivity::class.java.name, task.component!!.className)
        // Row 2 holds 作品22: the list runs newest first, so positions 0, 1 and 2 are 作品24, 作品23 and
        // 作品22.
        assertEquals("作品22", (task.getSerializableExtra(Constants.KEY_EXTRA) as TtsTask).text)
    }
}
