package com.welvira.dubbing.main

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.welvira.dubbing.R
import com.welvira.dubbing.TestSupport
import com.welvira.dubbing.ui.ai.AiFragment
import com.welvira.dubbing.ui.ai.HotDubberPopup
import com.welvira.dubbing.ui.exp.ExpFragment
import com.welvira.dubbing.ui.main.MainActivity
import com.welvira.dubbing.ui.main.SplashActivity
import com.welvira.dubbing.ui.profile.ProfileFragment
import com.welvira.dubbing.ui.tools.ToolsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The main screen as reached from the launcher on a first run: its four tabs and leaving the app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp") // a common phone: every tool and profile row fits
class MainActivityTest {

    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        TestSupport.server()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.pp_agree).performClick()
        shadowOf(getMainLooper()).idle()
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // a user without a VIP is offered the first hot dubber; closing the offer leaves it as the default
        TestSupport.waitUntil { ShadowDialog.getLatestDialog() is HotDubberPopup }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.hot_dubber_close).performClick()
    }

    private fun tab(id: Int): View {
        main.findViewById<View>(id).performClick()
        shadowOf(getMainLooper()).idle()
        return main.supportFragmentManager.fragments.single { it.isVisible }.requireView()
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Each bottom tab shows its fragment with its content; the stub server's first hot dubber is 云溪. */
    @Test
    fun bottomNavigationSwitchesTheFourTabs() {
        TestSupport.waitUntil { texts(main.window.decorView).contains("云溪") }
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is AiFragment)

        val tools = tab(R.id.nav_tab_tools)
        assertTrue(main.activeFragment is ToolsFragment)
        assertTrue(texts(tools).containsAll(listOf("一键去水印", "文案提取", "图片转文字", "录音转文字", "促销广告配音", "使用教程")))

        val exp = tab(R.id.nav_tab_exp)
        assertTrue(main.activeFragment is ExpFragment)
        assertTrue(texts(exp.findViewById(R.id.exp_dubbers)).containsAll(listOf("云溪", "阿强")))
        val tabs = exp.findViewById<TabLayout>(R.id.exp_tabs)
        assertEquals(listOf("热门", "广告", "故事"), (0 until tabs.tabCount).map { texts(tabs.getTabAt(it)!!.customView!!).single() })

        val profile = tab(R.id.nav_tab_profile)
        assertTrue(main.activeFragment is ProfileFragment)
        assertTrue(texts(profile).containsAll(listOf("会员中心", "人工客服", "使用教程", "分享好友", "更多设置")))

        val ai = tab(R.id.nav_tab_ai)
        assertTrue(main.activeFragment is AiFragment)
        assertTrue(texts(ai).contains("云溪"))
    }

    /** One back press shows the hint; a second within 2 s leaves the app. */
    @Test
    fun backTwiceExits() {
        main.onBackPressed()
        assertEquals(main.getString(R.string.back_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)

        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
