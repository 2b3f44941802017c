/*
 * Drives the background music chooser from start to finish under Robolectric. A logged-in user
 * opens it from the main screen, the chooser is recreated once, a row is previewed and then used,
 * and a second visit cancels the stored choice. Results come back through the activity result
 * intent under "bgm", and SPUtil.bgm is the shared state checked after each step. The order
 * matters: the use step must store a track before the second chooser can label that track's row as
 * stored.
 */
package com.welvira.dubbing.ai

import android.app.Activity
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.welvira.dubbing.R
import com.welvira.dubbing.TestSupport
import com.welvira.dubbing.ai.AiScreens.idle
import com.welvira.dubbing.ai.AiScreens.playable
import com.welvira.dubbing.ai.AiScreens.row
import com.welvira.dubbing.ai.AiScreens.startMain
import com.welvira.dubbing.ai.AiScreens.strict
import com.welvira.dubbing.base.model.bean.BgmMusic
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.ui.ai.BgmCatFragment
import com.welvira.dubbing.ui.ai.BgmViewModel
import androidx.lifecycle.ViewModelProvider
import com.welvira.dubbing.ui.ai.ChooseBgmActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 5: background music from the AI tab: preview, use, cancel. */
@RunWith(RobolectricTestRunner::class)
class ChooseBgmTest {
    @Before
    fun setUp() {
        TestSupport.server()
    }

    /**
     * Finds the category list to act on. Only resumed BgmCatFragment pages whose all_bgm
     * RecyclerView has at least one item count, and the first such list wins. The lambda both
     * assigns list and returns whether it is set, so it can act as waitUntil's condition. If no
     * list is ever found, the !! fails with a NullPointerException.
     */
    private fun firstList(choose: ChooseBgmActivity): RecyclerView {
        var list: RecyclerView? = null
        TestSupport.waitUntil {
            list = choose.supportFragmentManager.fragments.filterIsInstance<BgmCatFragment>()
                .filter { it.isResumed }
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.all_bgm) }
                .firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }
            list != null
        }
        return list!!
    }

    @Test
    fun previewUseAndCancel() {
        TestSupport.login("w6-bgm")
        val main = startMain().get()
        main.findViewById<View>(R.id.ai_change_bgm).performClick()
        idle()
        // The captured request keeps the intent that started the chooser, so the result can later
        // be delivered back to main through receiveResult with that same intent.
        val forResult = shadowOf(main).nextStartedActivityForResult
        assertEquals(ChooseBgmActivity::class.java.name, forResult.intent.component!!.className)

        // Robolectric does not launch started activities by itself, so the chooser is built here
        // from the captured intent.
        val chooser = Robolectric.buildActivity(ChooseBgmActivity::class.java, forResult.intent).setup()
        TestSupport.waitUntil { chooser.get().findViewById<TabLayout>(R.id.choose_tab).tabCount == 2 }
        // the phone turns before anything is played: the screen comes back with the same two categories
        strict(chooser.get().mediaPlayer)
        // recreate replaces the activity instance, so choose is read from chooser.get() only
        // afterwards, and the tabs are waited for again.
        chooser.recreate()
        val choose = chooser.get()
        TestSupport.waitUntil { choose.findViewById<TabLayout>(R.id.choose_tab).tabCount == 2 }
        val list = firstList(choose)
        // a row tap previews the track
        val bgmVm = ViewModelProvider(choose)[BgmViewModel::class.java]
        // The expected track comes from the view model the screen uses: the first category's id
        // keys allBgmMusic, and that category's first track should match row 0 of the first
        // populated list.
        val track = bgmVm.allBgmMusic[bgmVm.allBgmCat[0].id]!![0]
        playable(track.url)
        val first = row(list, 0)
        assertEquals(track.title, first.findViewById<TextView>(R.id.bgm_title).text.toString())
        first.performClick()
        idle()
        assertTrue(choose.mediaPlayer.isPlaying)
        // After playback starts there are still two categories and two tabs, so starting a preview
        // left the category data unchanged.
        assertEquals(2, bgmVm.allBgmCat.size)
        assertEquals(2, choose.findViewById<TabLayout>(R.id.choose_tab).tabCount)

        // "use" stores it and hands it back
        row(list, 0).findViewById<View>(R.id.bgm_use).performClick()
        idle()
        assertTrue(choose.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(choose).resultCode)
        val chosen = shadowOf(choose).resultIntent.getSerializableExtra("bgm") as BgmMusic
        assertEquals(track.id, chosen.id)
        // on a device the result reaches the main screen as a parcel, the track's categories with it
        assertTrue(chosen.classifications.isNotEmpty())
        // The device path is repeated by writing the result intent into a Parcel, which throws if
        // an extra cannot be serialized. Only the write matters, so the parcel is recycled at
        // once.
        Parcel.obtain().apply { shadowOf(choose).resultIntent.writeToParcel(this, 0) }.recycle()
        assertEquals(chosen.id, SPUtil.bgm!!.id)
        assertEquals("背景音乐设置为${chosen.title}", ShadowToast.getTextOfLatestToast())
        // The result is delivered to main as RESULT_OK. SPUtil.bgm is checked again afterwards to
        // confirm that main's handling keeps the same track.
        shadowOf(main).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(choose).resultIntent)
        idle()
        assertEquals(chosen.id, SPUtil.bgm!!.id)

        // cancel clears it
        main.findViewById<View>(R.id.ai_change_bgm).performClick()
        idle()
        val again = Robolectric.buildActivity(ChooseBgmActivity::class.java,
            shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        assertEquals(chosen.title, again.findViewById<TextView>(R.id.bgm_title).text.toString())
        // the stored track's row offers cancel; reused for another track as the list scrolls, it offers use
        val againList = firstList(again)
        val storedRow = row(againList, 0)
        assertEquals("取消", storedRow.findViewById<TextView>(R.id.bgm_use).text.toString())
        @Suppress("UNCHECKED_CAST")
        (againList.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(againList.getChildViewHolder(storedRow), 1)
        assertEquals("使用", storedRow.findViewById<TextView>(R.id.bgm_use).text.toString())
        // Cancel finishes the screen and clears SPUtil.bgm to null.
        again.findViewById<View>(R.id.bgm_cancel).performClick()
        idle()
        assertTrue(again.isFinishing)
        assertNull(SPUtil.bgm)
    }
}
