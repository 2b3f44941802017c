package com.welvira.dubbing.ai

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Environment
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.welvira.dubbing.R
import com.welvira.dubbing.TestSupport
import com.welvira.dubbing.ai.AiScreens.idle
import com.welvira.dubbing.ai.AiScreens.playable
import com.welvira.dubbing.ai.AiScreens.strict
import com.welvira.dubbing.ai.AiScreens.waitTimed
import com.welvira.dubbing.base.model.Constants
import com.welvira.dubbing.base.model.bean.TtsTask
import com.welvira.dubbing.base.model.repo.XRepo
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.ui.ai.TtsTaskDetailActivity
import com.welvira.dubbing.ui.profile.JoinPopup
import com.welvira.dubbing.ui.utils.RequestPermissionPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Job 8: a task's detail: play, and (VIP only) copy links and download files. */
@RunWith(RobolectricTestRunner::class)
class TtsTaskDetailTest {
    private val repo get() = XRepo.getInstance("com.welvira.dubbing")!!
    private lateinit var base: String
    private var screen: ActivityController<TtsTaskDetailActivity>? = null

    @Before
    fun setUp() {
        base = TestSupport.server()
        TestSupport.ariaDownloads()
        // a normal permission: Android grants it on install
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)
    }

    /** Closes the screen: its onDestroy takes it off Aria's scheduler, which outlives the test. */
    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
    }

    private fun player(detail: TtsTaskDetailActivity) = TtsTaskDetailActivity::class.java
        .getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(detail) as MediaPlayer

    @Test
    fun playCopyAndDownload() {
        TestSupport.login("w6-task")
        val task = repo.submitTts(1, 0, 50, 0, 0, 50, "mp3", 1, "你好，欢迎光临").blockingFirst().data
        val intent = Intent(RuntimeEnvironment.getApplication(), TtsTaskDetailActivity::class.java)
            .putExtra(Constants.KEY_EXTRA, task)
        screen = Robolectric.buildActivity(TtsTaskDetailActivity::class.java, intent).setup()
        val detail = screen!!.get()
        // nothing has played yet when the first tap asks for the mp3
        strict(player(detail))
        idle()

        // play: the mp3 is requested, polled until ready, then played, its progress following it; a second tap pauses
        playable("${base}media/tts/${task.taskId}.mp3")
        detail.findViewById<View>(R.id.task_demo_mp3).performClick()
        waitTimed { player(detail).isPlaying }
        TestSupport.waitUntil { detail.findViewById<TextView>(R.id.audio_progress_text).text.toString() == "00:00/00:01" }
        shadowOf(detail.mainLooper).idleFor(Duration.ofMillis(500))
        TestSupport.waitUntil { detail.findViewById<ProgressBar>(R.id.audio_progress).progress >= 500 }
        detail.findViewById<View>(R.id.task_demo_mp3).performClick()
        idle()
        assertFalse(player(detail).isPlaying)

        // a non-VIP user gets the VIP popup instead of a download
        detail.findViewById<View>(R.id.download_mp3).performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is JoinPopup)

        TestSupport.vip("w6-task")
        assertTrue(SPUtil.user!!.isVIP)
        // without the storage permission the prompt comes first
        detail.findViewById<View>(R.id.copy_wav).performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is RequestPermissionPopup)
        // the user allows; Android grants READ_EXTERNAL_STORAGE with WRITE_EXTERNAL_STORAGE
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)

        // copy: the wav is requested and polled until it has a link
        detail.findViewById<View>(R.id.copy_wav).performClick()
        val clipboard = detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        waitTimed { clipboard.primaryClip != null }
        assertEquals("${base}media/tts/${task.taskId}.wav", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("链接已复制", ShadowToast.getTextOfLatestToast())

        // download: Aria saves the ready mp3 into DCIM, the screen says so and asks the media scanner to index it
        detail.findViewById<View>(R.id.download_mp3).performClick()
        waitTimed(20_000) { ShadowToast.showedToast("文件已保存至相册") }
        val saved = File(detail.STORAGE_ROOT).listFiles()!!.single { it.name.endsWith("${task.taskId}.mp3") }
        assertTrue(saved.length() > 0)
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
            .any { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE && it.data?.path == saved.path })

        // with the phone's storage full the download fails: the screen says so and closes its loading dialog
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 0, 0)
        detail.findViewById<View>(R.id.download_wav).performClick()
        waitTimed(20_000) { ShadowToast.showedToast("下载失败，请重试") }
        shadowOf(detail.mainLooper).idleFor(Duration.ofSeconds(1))
        assertFalse(detail.loadingDialog.isShowing)

        // a screen closed without playing
        val unplayed = Robolectric.buildActivity(TtsTaskDetailActivity::class.java, intent).setup()
        strict(player(unplayed.get()))
        unplayed.pause().stop().destroy()
    }
}
