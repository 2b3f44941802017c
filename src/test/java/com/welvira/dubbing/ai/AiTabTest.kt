/*
 * Runs against MainActivity started by AiScreens.startMain, which waits for a default dubber.
 * Results are checked in three places: the screen's views, MainViewModel's live data and the
 * values SPUtil stored. The tab's private MediaPlayer is reached by reflection, so playback can be
 * checked or made strict. Repository calls with blockingFirst set up state (a chosen dubber,
 * background music) or read back the task the app created on the server.
 */
package com.welvira.dubbing.ai

import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvira.dubbing.R
import com.welvira.dubbing.TestSupport
import com.welvira.dubbing.ai.AiScreens.idle
import com.welvira.dubbing.ai.AiScreens.playable
import com.welvira.dubbing.ai.AiScreens.row
import com.welvira.dubbing.ai.AiScreens.startMain
import com.welvira.dubbing.ai.AiScreens.strict
import com.welvira.dubbing.ai.AiScreens.vm
import com.welvira.dubbing.base.model.Constants
import com.welvira.dubbing.base.model.bean.BgmMusic
import com.welvira.dubbing.base.model.bean.DubbingConfig
import com.welvira.dubbing.base.model.bean.TtsTask
import com.welvira.dubbing.base.model.repo.XRepo
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.ui.ai.AiFragment
import com.welvira.dubbing.ui.ai.ChooseDubberActivity
import com.welvira.dubbing.ui.ai.DubbingConfigPopup
import com.welvira.dubbing.ui.ai.HotDubberPopup
import com.welvira.dubbing.ui.ai.TtsTaskDetailActivity
import com.welvira.dubbing.ui.login.LoginActivity
import android.media.MediaPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** Jobs started on the AI tab itself: script and emotion, hot-dubber popup, parameters, "make". */
@RunWith(RobolectricTestRunner::class)
class AiTabTest {
    /**
     * A getter, so every use looks the instance up by package name after setUp has run.
     */
    private val repo get() = XRepo.getInstance("com.welvira.dubbing")!!

    @Before
    fun setUp() {
        TestSupport.server()
    }

    /**
     * single() fails the test unless exactly one AiFragment is attached.
     */
    private fun aiFragment(main: com.welvira.dubbing.ui.main.MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<AiFragment>().single()

    /**
     * Reads the fragment's private field named mediaPlayer by reflection; renaming that field
     * breaks these tests.
     */
    private fun player(main: com.welvira.dubbing.ui.main.MainActivity) = AiFragment::class.java
        .getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(aiFragment(main)) as MediaPlayer

    /** Job 1: write a script (counter, clear) and pick an emotion from the dubber's demos. */
    @Test
    fun writeScriptAndPickEmotion() {
        val main = startMain().get()
        val input = main.findViewById<EditText>(R.id.ai_input_content)
        val counter = main.findViewById<TextView>(R.id.ai_content_length)
        input.setText("欢迎光临本店")
        idle()
        // The counter shows the length against the 5000 limit: the six characters typed give
        // "6/5000字".
        assertEquals("6/5000字", counter.text.toString())
        assertEquals("欢迎光临本店", vm(main).content.value)
        main.findViewById<View>(R.id.ai_clear_text).performClick()
        idle()
        assertEquals("", input.text.toString())
        assertEquals("0/5000字", counter.text.toString())

        // Takes the default dubber's second demo and registers its URL with Robolectric's player,
        // so the player can prepare and play it.
        val audio = vm(main).defDubber.value!!.audios[1]
        playable(audio.audioUrl!!)
        // Row 1 of the emotion list corresponds to audios[1], so the tap should store that emotion
        // and play that demo.
        row(main.findViewById(R.id.ai_dubber_emotion), 1).performClick()
        idle()
        assertEquals(audio.emotionId, SPUtil.emotion)
        assertTrue(player(main).isPlaying)
        assertEquals(DataSource.toDataSource(audio.audioUrl), shadowOf(player(main)).dataSource)
    }

    /** Job 1: the tab closes when no demo was ever played. */
    @Test
    fun closeWithoutPlayingADemo() {
        val controller = startMain()
        strict(player(controller.get()))
        // strict turns stop() or pause() on a never-played player into a failure, so tearing the
        // screen down proves the teardown avoids them when no demo played.
        controller.pause().stop().destroy()
    }

    /** Job 3: the hot-dubber popup a non-VIP user gets: use this dubber, then see all. */
    @Test
    fun hotDubberPopupUseAndSeeAll() {
        TestSupport.login("w6-hot")
        // Dubber 3 is stored before the screen starts, so it becomes the default and this
        // logged-in non-VIP user gets the hot-dubber popup.
        SPUtil.dubber = repo.getDubberById(3).blockingFirst().data
        val main = startMain().get()
        TestSupport.waitUntil { ShadowDialog.getLatestDialog() is HotDubberPopup }
        val popup = ShadowDialog.getLatestDialog() as HotDubberPopup
        assertTrue(popup.isShowing)
        assertEquals(3, vm(main).defDubber.value!!.id)
        popup.findViewById<View>(R.id.hot_dubber_use)!!.performClick()
        idle()
        assertFalse(popup.isShowing)
        // After "use", the popup's dubber replaces dubber 3 in three places: SPUtil, the view
        // model and the nickname view.
        assertEquals(popup.dubber.id, SPUtil.dubber!!.id)
        assertEquals(popup.dubber.id, vm(main).defDubber.value!!.id)
        assertEquals(popup.dubber.nickname, main.findViewById<TextView>(R.id.ai_dubber_nick).text.toString())

        // next start: the popup again; "see all" opens the dubber list
        val again = startMain().get()
        // The identity check waits for a new popup, so the one dismissed above can't satisfy it.
        TestSupport.waitUntil { ShadowDialog.getLatestDialog().let { it is HotDubberPopup && it !== popup } }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.hot_dubber_all).performClick()
        idle()
        assertEquals(ChooseDubberActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    /** Job 6: the dubbing parameters popup saves speed, volume, pitch and BGM volume. */
    @Test
    fun dubbingParametersAreSaved() {
        val main = startMain().get()
        main.findViewById<View>(R.id.ai_change_config).performClick()
        idle()
        val popup = ShadowDialog.getLatestDialog() as DubbingConfigPopup
        assertTrue(popup.isShowing)
        // Volume opens at 50 before any change.
        assertEquals(50, popup.findViewById<SeekBar>(R.id.seekbar_volume)!!.progress)
        popup.findViewById<SeekBar>(R.id.seekbar_speed)!!.progress = 30
        popup.findViewById<SeekBar>(R.id.seekbar_volume)!!.progress = 80
        popup.findViewById<SeekBar>(R.id.seekbar_pitch)!!.progress = 10
        popup.findViewById<SeekBar>(R.id.seekbar_bgm)!!.progress = 20
        // The value label follows the seek bar even when progress is set in code.
        assertEquals("80", popup.findViewById<TextView>(R.id.seekbar_volume_value)!!.text.toString())
        popup.findViewById<View>(R.id.dubbing_config_ok)!!.performClick()
        idle()
        assertFalse(popup.isShowing)
        // The saved config holds the four values in the order they were set: 30, 80, 10, 20.
        assertEquals(DubbingConfig(30, 80, 10, 20), SPUtil.config)
        assertEquals("配置已更新", ShadowToast.getTextOfLatestToast())
    }

    /** Job 7: "make" — login gate, empty text refused, then the task with every choice, and a refusal. */
    @Test
    fun makeTask() {
        val main = startMain().get()
        val make = main.findViewById<View>(R.id.ai_make)
        make.performClick()
        idle()
        // Logged out, "make" opens the login screen instead of creating anything.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        TestSupport.login("w6-make")
        make.performClick()
        idle()
        // Logged in with empty text, "make" only toasts, and no activity starts.
        assertEquals(main.getString(R.string.tip_content_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(main).nextStartedActivity)

        // Uses the first background music of category 2, so the choice sent is one the server
        // knows.
        val bgm = repo.getBgmMusicByCat(2).blockingFirst().data.data[0]
        SPUtil.bgm = bgm
        SPUtil.emotion = 2
        SPUtil.config = DubbingConfig(30, 80, 10, 20)
        main.findViewById<EditText>(R.id.ai_input_content).setText("新店开业，全场八折")
        idle()
        make.performClick()
        var started: android.content.Intent? = null
        // Task creation finishes later, so the test polls. The first non-null intent is kept,
        // since reading nextStartedActivity consumes it.
        TestSupport.waitUntil { shadowOf(main).nextStartedActivity?.also { started = it } != null }
        assertEquals(TtsTaskDetailActivity::class.java.name, started!!.component!!.className)
        val task = started!!.getSerializableExtra(Constants.KEY_EXTRA) as TtsTask
        val onServer = repo.getTaskById(task.taskId).blockingFirst().data
        assertEquals("新店开业，全场八折", onServer.text)
        assertEquals(vm(main).defDubber.value!!.id, onServer.dubber.id)
        assertEquals(bgm.id, onServer.musicId)
        // The server's record names emotion 2, set above, as "开心".
        assertEquals("开心", onServer.effect)
        // The four config values come back from the server in the order they were set.
        assertEquals(listOf(30, 80, 10, 20), listOf(onServer.tate, onServer.volume, onServer.pitch, onServer.bgmVolume))

        // the server refuses a background music it doesn't have
        SPUtil.bgm = BgmMusic(999, "无", "", "", 0, 0, listOf())
        // Resetting the toasts makes the wait below see only the failure toast, not the earlier
        // one.
        ShadowToast.reset()
        make.performClick()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("创建任务失败", ShadowToast.getTextOfLatestToast())
        // On failure the detail screen isn't started.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }
}
