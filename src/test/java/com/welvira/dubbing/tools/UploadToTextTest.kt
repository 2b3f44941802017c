/*
 * Tests the two upload screens, audio to text and picture to text, through one shared helper. Each
 * test puts a file from the stub server into PickedFiles and hands its URI back as the picker's
 * result. The helper first picks with the storage server out of reach and expects a failure toast
 * with no loading dialog left. It then picks again with the stub server restored, polls in 3 s
 * steps until the result view shows, and checks copy, the tutorial link and use on the AI tab.
 */
package com.welvira.dubbing.tools

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import com.welvira.dubbing.R
import com.welvira.dubbing.TestSupport
import com.welvira.dubbing.base.model.Constants
import com.welvira.dubbing.base.model.repo.XRepo
import com.welvira.dubbing.ui.tools.AudioToTextActivity
import com.welvira.dubbing.ui.tools.PictureToTextActivity
import com.welvira.dubbing.ui.utils.LoadingDialog
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer
import com.welvira.dubbing.ui.utils.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UploadToTextTest {

    private val clipboard
        get() = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Before
    fun setUp() {
        TestSupport.server()
        // A VIP login is set for both tests, so neither screen is stopped by a membership check.
        TestSupport.vip("uploader")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
        )
    }

    /** Picks [uri] through [button], as the system picker hands it back. */
    private fun pick(screen: Activity, button: Int, type: String, uri: android.net.Uri) {
        screen.findViewById<View>(button).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals(type, pick.intent.type)
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /**
     * Picks [uri] through [button] with the storage server out of reach: the upload fails, the
     * user is told [failed] and the dialog closes. Then picks it again, waits (3 s polls) for
     * [result] to show, copies, opens the tutorial and uses the text on the AI tab.
     */
    private fun pickUploadAndCopy(screen: Activity, button: Int, type: String, uri: android.net.Uri, failed: String,
                                  result: Int, text: Int, copy: Int, tutorial: Int, use: Int): String {
        // Port 1 on the loopback address is not expected to accept connections, so the upload
        // fails.
        System.setProperty(StubServer.PROPERTY, "http://127.0.0.1:1/")
        pick(screen, button, type, uri)
        TestSupport.waitUntil(20_000) { ShadowToast.getTextOfLatestToast() == failed }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ShadowDialog.getShownDialogs().none { it is LoadingDialog && it.isShowing })
        // TestSupport.server() is run again before the second pick, so the retry is served by the
        // stub.
        TestSupport.server()

        pick(screen, button, type, uri)
        TestSupport.waitUntil(20_000) {
            // Each round advances three seconds of looper time so the screen's poll timer fires;
            // the wait gives up after 20 s.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
            screen.findViewById<View>(result).visibility == View.VISIBLE
        }
        val shown = screen.findViewById<TextView>(text).text.toString()
        screen.findViewById<View>(copy).performClick()
        assertEquals(shown, clipboard.primaryClip!!.getItemAt(0).text.toString())
        screen.findViewById<View>(tutorial).performClick()
        val web = shadowOf(screen).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // Any tutorial page ending in .html passes; the exact page is not checked.
        assertEquals(true, web.getStringExtra(Constants.KEY_EXTRA)!!.endsWith(".html"))
        // The counter is the text length over 5000; for example, 24 characters give "24/5000字".
        assertEquals(shown to "${shown.length}/5000字", TestSupport.useTextOnAiTab(screen, use))
        return shown
    }

    /** Job 7: a picked recording is uploaded, turned into text by a polled task; copy; tutorial; use. */
    @Test
    fun audioToText() {
        val dubber = XRepo.getInstance("com.welvira.dubbing")!!.getDubberById(3).blockingFirst().data
        val uri = PickedFiles.add("memo.wav", "audio/wav", URL(dubber.demoAudio).readBytes())
        val screen = Robolectric.buildActivity(AudioToTextActivity::class.java).setup().get()
        // The audio screen's failure toast is "提取失败", while the picture screen passes its own
        // text.
        val text = pickUploadAndCopy(screen, R.id.att_upload, "audio/*", uri, "提取失败",
            R.id.att_result, R.id.att_text, R.id.att_copy_text, R.id.att_tutorial, R.id.att_use_text)
        assertEquals(dubber.demoText, text)
        // The stored path must be upload/ then digits then .wav, the uploaded file's extension.
        assertEquals(true, screen.filePath.matches(Regex("upload/\\d+\\.wav")))
    }

    /** Job 8: a picked picture is uploaded and its text recognised; copy; tutorial; use. */
    @Test
    fun pictureToText() {
        val dubber = XRepo.getInstance("com.welvira.dubbing")!!.getDubberById(1).blockingFirst().data
        // The picked bytes are the dubber's avatar image, so the expected text is that dubber's
        // nickname.
        val uri = PickedFiles.add("shot.png", "image/png", URL(dubber.avatar).readBytes())
        val screen = Robolectric.buildActivity(PictureToTextActivity::class.java).setup().get()
        val text = pickUploadAndCopy(screen, R.id.ptt_upload, "image/*", uri, "extract task failed",
            R.id.ptt_result, R.id.ptt_text, R.id.copy_ptt_text, R.id.ptt_tutorial, R.id.use_ptt_text)
        assertEquals(dubber.nickname, text)
    }
}
