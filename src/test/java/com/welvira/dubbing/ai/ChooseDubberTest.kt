/*
 * Checks choosing a dubber from the AI tab. A signed-out tap leads to LoginActivity; after
 * TestSupport.login, a second button opens ChooseDubberActivity for a result. The chooser is
 * recreated, its third category page is opened and its last row is used. The Dubber returned under
 * "dubber" is replayed into main through receiveResult, after which SPUtil, the nickname view and
 * an emotion of 1 must reflect it.
 */
package com.welvira.dubbing.ai

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.welvira.dubbing.R
import com.welvira.dubbing.TestSupport
import com.welvira.dubbing.ai.AiScreens.idle
import com.welvira.dubbing.ai.AiScreens.row
import com.welvira.dubbing.ai.AiScreens.startMain
import com.welvira.dubbing.ai.AiScreens.strict
import com.welvira.dubbing.ai.AiScreens.vm
import com.welvira.dubbing.base.model.bean.Dubber
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.ui.ai.ChooseDubberActivity
import com.welvira.dubbing.ui.ai.DubberCatFragment
import com.welvira.dubbing.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 2: choose a dubber from the AI tab through ChooseDubberActivity. */
@RunWith(RobolectricTestRunner::class)
class ChooseDubberTest {
    @Before
    fun setUp() {
        TestSupport.server()
    }

    @Test
    fun chooseDubberReturnsToAiTab() {
        val main = startMain().get()
        main.findViewById<View>(R.id.ai_change_dubber).performClick()
        idle()
        // Before login the tap starts LoginActivity with a plain start, so it is read with
        // nextStartedActivity rather than as a request for a result.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        TestSupport.login("w6-choose")
        main.findViewById<View>(R.id.ai_change_dubber_2).performClick()
        idle()
        val forResult = shadowOf(main).nextStartedActivityForResult
        assertEquals(ChooseDubberActivity::class.java.name, forResult.intent.component!!.className)

        val chooser = Robolectric.buildActivity(ChooseDubberActivity::class.java, forResult.intent).setup()
        TestSupport.waitUntil { chooser.get().findViewById<TabLayout>(R.id.choose_tab).tabCount == 3 }
        // the phone turns before any demo is played: the screen comes back with the same three categories
        strict(chooser.get().mediaPlayer)
        // After recreate the new instance is read from chooser.get(), and its tab layout is waited
        // on again until it has three tabs.
        chooser.recreate()
        val choose = chooser.get()
        val tabs = choose.findViewById<TabLayout>(R.id.choose_tab)
        TestSupport.waitUntil { tabs.tabCount == 3 }
        assertEquals("热门", tabs.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tab_name).text.toString())
        // the third category's page
        tabs.getTabAt(2)!!.select()
        var page: DubberCatFragment? = null
        TestSupport.waitUntil {
            // The lambda stores the first resumed DubberCatFragment whose all_dubber list has rows
            // and returns whether one was found, so waitUntil can use it as its condition.
            page = choose.supportFragmentManager.fragments.filterIsInstance<DubberCatFragment>()
                .firstOrNull { it.isResumed && (it.view?.findViewById<RecyclerView>(R.id.all_dubber)?.adapter?.itemCount ?: 0) > 0 }
            page != null
        }
        val list = page!!.requireView().findViewById<RecyclerView>(R.id.all_dubber)
        assertEquals(3, tabs.tabCount)
        // The last row is itemCount - 1; for example, a page of three dubbers gives position 2.
        val use = row(list, list.adapter!!.itemCount - 1).findViewById<View>(R.id.dubber_item_use)
        use.performClick()
        idle()
        assertTrue(choose.isFinishing)
        val result = shadowOf(choose)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val chosen = result.resultIntent.getSerializableExtra("dubber") as Dubber
        // The returned dubber must list classification id 3 among its classifications.
        assertTrue(chosen.classifications.any { it.id == 3 })

        // Android hands the result back to MainActivity's launcher
        shadowOf(main).receiveResult(forResult.intent, result.resultCode, result.resultIntent)
        // Waits until vm(main).defDubber reports the chosen id, then checks the stored dubber, the
        // emotion reset to 1 and the nickname shown on the AI tab.
        TestSupport.waitUntil { vm(main).defDubber.value?.id == chosen.id }
        assertEquals(chosen.id, SPUtil.dubber!!.id)
        assertEquals(1, SPUtil.emotion)
        assertEquals(chosen.nickname, main.findViewById<TextView>(R.id.ai_dubber_nick).text.toString())
    }
}
