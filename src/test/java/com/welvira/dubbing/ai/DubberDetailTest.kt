/*
 * Walks the dubber detail screen, opened from the AI tab's avatar, for the current default dubber.
 * An emotion demo is played, a demo video and a template each start another screen, and use sends
 * the dubber back. MainActivity is driven with newIntent using the intents the detail screen
 * starts, so the template text reaches the AI input and the dubber reaches SPUtil with emotion 1.
 * A second detail instance that never plays is taken through pause, stop and destroy after its
 * player is passed to strict.
 */
package com.welvira.dubbing.ai

import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvira.dubbing.R
import com.welvira.dubbing.TestSupport
import com.welvira.dubbing.ai.AiScreens.idle
import com.welvira.dubbing.ai.AiScreens.playable
import com.welvira.dubbing.ai.AiScreens.row
import com.welvira.dubbing.ai.AiScreens.startMain
import com.welvira.dubbing.ai.AiScreens.strict
import com.welvira.dubbing.ai.AiScreens.vm
import com.welvira.dubbing.base.model.Constants
import com.welvira.dubbing.base.model.bean.DemoVideo
import com.welvira.dubbing.base.model.bean.Dubber
import com.welvira.dubbing.base.model.bean.DubbingTemplate
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.ui.ai.DubberDetailActivity
import com.welvira.dubbing.ui.exp.DemoVideoActivity
import com.welvira.dubbing.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 4: the dubber detail screen opened from the AI tab's avatar. */
@RunWith(RobolectricTestRunner::class)
class DubberDetailTest {
    @Before
    fun setUp() {
        TestSupport.server()
    }

    @Test
    fun demosVideosTemplatesAndUse() {
        TestSupport.login("w6-detail")
        val mainController = startMain()
        val main = mainController.get()
        // The dubber is captured before opening the detail screen, so every later check compares
        // against the dubber the screen was opened for. The !! fails if no default dubber has
        // loaded.
        val current = vm(main).defDubber.value!!
        main.findViewById<View>(R.id.ai_dubber_avatar).performClick()
        idle()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(DubberDetailActivity::class.java.name, open.component!!.className)

        val detail = Robolectric.buildActivity(DubberDetailActivity::class.java, open).setup().get()
        val videos = detail.findViewById<RecyclerView>(R.id.dubber_videos)
        // Waiting for the video list to fill is the only wait before the emotion and template
        // lists are used.
        TestSupport.waitUntil { (videos.adapter?.itemCount ?: 0) > 0 }
        // emotion demos: a tap plays that emotion's clip and shows its text
        val emotions = detail.findViewById<RecyclerView>(R.id.dubber_emotions)
        // There is one emotion row per audio of the current dubber; the last one is played, for
        // example row 2 when there are three audios.
        assertEquals(current.audios.size, emotions.adapter!!.itemCount)
        val audio = current.audios.last()
        playable(audio.audioUrl!!)
        row(emotions, current.audios.size - 1).performClick()
        idle()
        assertTrue(detail.mediaPlayer.isPlaying)
        assertEquals(audio.audioText, detail.findViewById<TextView>(R.id.dubber_demo_text).text.toString())

        // a demo video opens the video screen
        row(videos, 0).performClick()
        idle()
        val video = shadowOf(detail).nextStartedActivity
        assertEquals(DemoVideoActivity::class.java.name, video.component!!.className)
        // The video screen receives a DemoVideo whose dubber id must equal the current dubber's.
        assertEquals(current.id, (video.getSerializableExtra(Constants.KEY_EXTRA) as DemoVideo).dubber.id)

        // a template goes back to MainActivity (singleTask: onNewIntent) with its text
        val templates = detail.findViewById<RecyclerView>(R.id.dubber_templates)
        row(templates, 0).performClick()
        idle()
        val withTemplate = shadowOf(detail).nextStartedActivity
        assertEquals(MainActivity::class.java.name, withTemplate.component!!.className)
        val template = withTemplate.getSerializableExtra(Constants.KEY_EXTRA) as DubbingTemplate
        // Moving main to the tools tab first means the template intent must also bring back the AI
        // input; isShown confirms that the input is on screen.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_tab_tools
        idle()
        mainController.newIntent(withTemplate)
        TestSupport.waitUntil { main.findViewById<EditText>(R.id.ai_input_content).text.toString() == template.text }
        assertEquals(template.text, vm(main).content.value)
        assertTrue(main.findViewById<View>(R.id.ai_input_content).isShown)

        // "use" returns to MainActivity with this dubber, emotion back to 1
        SPUtil.emotion = 2
        detail.findViewById<View>(R.id.use_dubber).performClick()
        idle()
        assertTrue(detail.isFinishing)
        val use = shadowOf(detail).nextStartedActivity
        assertEquals(MainActivity::class.java.name, use.component!!.className)
        // The use intent is delivered to the existing main instance. Its Dubber extra and
        // SPUtil.dubber must both carry the current id.
        mainController.newIntent(use)
        idle()
        assertEquals(current.id, (use.getSerializableExtra(Constants.KEY_EXTRA) as Dubber).id)
        assertEquals(current.id, SPUtil.dubber!!.id)
        assertEquals(1, SPUtil.emotion)

        // the screen closes when no demo was played
        val unplayed = Robolectric.buildActivity(DubberDetailActivity::class.java, open).setup()
        strict(unplayed.get().mediaPlayer)
        unplayed.pause().stop().destroy()
    }
}
