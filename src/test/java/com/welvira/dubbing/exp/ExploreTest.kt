/*
 * Covers the Explore tab and the demo video screen, logged in as "explorer" before each test. The
 * first two tests find ExpFragment and its child ExpVideoFragment pages through the fragment
 * managers and wait until the tabs, hot dubbers and a video list are filled; the second also
 * recreates MainActivity and counts allCatState emissions. The third builds DemoVideoActivity from
 * a DemoVideo fetched through XRepo and follows its make-same, avatar and share buttons by reading
 * the intents it starts.
 */
package com.welvira.dubbing.exp

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import com.welvira.dubbing.base.model.repo.XRepo
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.R
import com.welvira.dubbing.TestSupport
import com.welvira.dubbing.base.model.Constants
import com.welvira.dubbing.base.model.bean.DemoVideo
import com.welvira.dubbing.base.model.bean.Dubber
import com.welvira.dubbing.ui.ai.DubberDetailActivity
import com.welvira.dubbing.ui.exp.DemoVideoActivity
import com.welvira.dubbing.ui.exp.ExpFragment
import com.welvira.dubbing.ui.exp.ExpVideoFragment
import com.welvira.dubbing.ui.main.MainActivity
import com.welvira.dubbing.ui.main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExploreTest {

    @Before
    fun setUp() {
        TestSupport.server()
        TestSupport.login("explorer")
    }

    /** Job 1: the Explore tab shows the hot dubbers and one demo-video tab per dubber category. */
    @Test
    fun exploreTabListsHotDubbersAndDemoVideosPerCategory() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling the main looper after selecting the tab lets the fragment transaction run before
        // ExpFragment is found with single(), which throws if there is not exactly one.
        main.mBinding.navigation.selectedItemId = R.id.nav_tab_exp
        shadowOf(getMainLooper()).idle()
        val exp = main.supportFragmentManager.fragments.filterIsInstance<ExpFragment>().single()
        // This is a function rather than a value because the child pages are created only after
        // the tab's data arrives, so each call must query again.
        fun videos() = exp.childFragmentManager.fragments.filterIsInstance<ExpVideoFragment>()
        TestSupport.waitUntil {
            // The wait ends once there are three category tabs, two hot dubber rows and a video
            // page with at least one row.
            exp.mBinding.tabLayout.tabCount == 3 && exp.mBinding.dubberList.childCount == 2 &&
                videos().any { it.view != null && it.mBinding.recyclerView.childCount > 0 }
        }
        val video = videos().first { it.view != null }
        // category 1 (热门) holds dubbers 1 and 2, so demo videos 1 and 2
        assertEquals(2, video.mBinding.recyclerView.adapter!!.itemCount)

        // The first dubber row opens DubberDetailActivity with dubber id 1 in its extra.
        exp.mBinding.dubberList.getChildAt(0).performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(DubberDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(1, (detail.getSerializableExtra(Constants.KEY_EXTRA) as Dubber).id)

        // The second video row opens DemoVideoActivity with the DemoVideo for that row.
        video.mBinding.recyclerView.getChildAt(1).performClick()
        val demo = shadowOf(main).nextStartedActivity
        assertEquals(DemoVideoActivity::class.java.name, demo.component!!.className)
        assertEquals("超市大促", (demo.getSerializableExtra(Constants.KEY_EXTRA) as DemoVideo).title)
    }

    /** Job 1 after the system recreates the screen (rotation, or a restore after the process ended). */
    @Test
    fun exploreTabComesBackAfterRecreation() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().mBinding.navigation.selectedItemId = R.id.nav_tab_exp
        shadowOf(getMainLooper()).idle()
        // Both helpers call controller.get() each time, so after recreate they look at the new
        // activity and its fragments.
        fun exp() = controller.get().supportFragmentManager.fragments.filterIsInstance<ExpFragment>().single()
        fun shown() = exp().childFragmentManager.fragments.filterIsInstance<ExpVideoFragment>()
            .singleOrNull { it.isResumed && it.mBinding.recyclerView.childCount > 0 }
        TestSupport.waitUntil { shown() != null }
        // the view model outlives the activity; the recreated one loads the categories again
        var loads = 0
        // observeForever delivers the current value straight away, so loads is already 1 once the
        // categories have loaded. Waiting for loads == 2 then means exactly one reload after
        // recreation.
        ViewModelProvider(controller.get())[MainViewModel::class.java].allCatState.observeForever { loads++ }

        controller.recreate()
        TestSupport.waitUntil { loads == 2 && shown() != null }
        val list = shown()!!.mBinding.recyclerView
        // The shown page lists its two videos in this order.
        assertEquals(listOf("城市晨曲", "超市大促"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.video_title).text.toString() })
        assertEquals(3, exp().mBinding.tabLayout.tabCount)
    }

    /** Job 2: a demo video plays; "make same", the avatar and share lead on. */
    @Test
    fun demoVideoPlaysAndLeadsToMakeSameDetailAndShare() {
        // the row the Explore list hands over (job 1), fetched as its view model does
        val video = XRepo.getInstance("com.welvira.dubbing")!!.getDemoVideoByCategory(1, 1, 50)
            .blockingFirst().data.data.first { it.title == "超市大促" }
        val intent = Intent(RuntimeEnvironment.getApplication(), DemoVideoActivity::class.java)
            .putExtra(Constants.KEY_EXTRA, video)
        val demo = Robolectric.buildActivity(DemoVideoActivity::class.java, intent).setup().get()

        // The VideoView is read as the first child of the video_player container, and its shadow
        // gives the URI it was given.
        val player = demo.findViewById<ViewGroup>(R.id.video_player).getChildAt(0) as VideoView
        assertEquals(video.url, shadowOf(player).videoURIString)
        assertTrue(player.isPlaying)

        demo.findViewById<View>(R.id.demo_make_same).performClick()
        val same = shadowOf(demo).nextStartedActivity
        assertEquals(MainActivity::class.java.name, same.component!!.className)
        assertEquals(2, (same.getSerializableExtra(Constants.KEY_EXTRA) as Dubber).id)
        // singleTask: the running MainActivity gets it through onNewIntent and takes the dubber
        Robolectric.buildActivity(MainActivity::class.java).setup().newIntent(same)
        TestSupport.waitUntil { SPUtil.dubber?.id == 2 }

        // The avatar opens the detail screen for the same dubber, id 2.
        demo.findViewById<View>(R.id.video_right_avatar).performClick()
        val detail = shadowOf(demo).nextStartedActivity
        assertEquals(DubberDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(2, (detail.getSerializableExtra(Constants.KEY_EXTRA) as Dubber).id)

        // WeChat is not installed here, so the share stops at the SDK's install check
        demo.findViewById<View>(R.id.video_right_share).performClick()
        // The looper is idled so that the toast is posted before it is read.
        shadowOf(getMainLooper()).idle()
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
    }
}
