package com.welvira.dubbing.tools

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.welvira.dubbing.R
import com.welvira.dubbing.TestSupport
import com.welvira.dubbing.base.model.repo.XRepo
import com.welvira.dubbing.ui.tools.ExtractLinkFragment
import com.welvira.dubbing.ui.tools.ExtractLocalFragment
import com.welvira.dubbing.ui.tools.ExtractTextActivity
import com.welvira.dubbing.ui.utils.LoadingDialog
import android.net.Uri
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class ExtractTextTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val clipboard get() = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Before
    fun setUp() {
        TestSupport.server()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
        )
    }

    /** Runs the main looper, letting the screens' 3 s poll timers fire, until [done]. */
    private fun pollUntil(done: () -> Boolean) = TestSupport.waitUntil(20_000) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        done()
    }

    /** Waits for the toast [told]; a second later no loading dialog is left showing. */
    private fun told(told: String) {
        TestSupport.waitUntil(20_000) { ShadowToast.getTextOfLatestToast() == told }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ShadowDialog.getShownDialogs().none { it is LoadingDialog && it.isShowing })
        ShadowToast.reset()
    }

    /** Picks [uri] on the local tab, as the system picker hands it back. */
    private fun pick(screen: ExtractTextActivity, local: ExtractLocalFragment, uri: Uri) {
        local.requireView().findViewById<View>(R.id.av_pickup).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("video/*", pick.intent.type)
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Job 5: a pasted video link is parsed, its speech extracted by a polled task, copied and used (VIP). */
    @Test
    fun extractsTextFromAPastedVideoLink() {
        TestSupport.vip("linkuser")
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "https://v.example.com/share/talk01"))
        val screen = Robolectric.buildActivity(ExtractTextActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        val link = screen.supportFragmentManager.fragments.filterIsInstance<ExtractLinkFragment>().single()
        assertEquals("https://v.example.com/share/talk01", link.mBinding.inputText.text.toString())

        // text that is no link can't be parsed: the user is told and the dialog closes
        link.mBinding.inputText.setText("看看这个视频")
        link.requireView().findViewById<View>(R.id.extract_text).performClick()
        told("提取失败")

        link.mBinding.inputText.setText("https://v.example.com/share/talk01")
        link.requireView().findViewById<View>(R.id.extract_text).performClick()
        // the parsed video speaks its title
        pollUntil { link.mBinding.resultPanel.visibility == View.VISIBLE }
        assertEquals("来自v.example.com的视频talk01", link.mBinding.resultText.text.toString())

        link.requireView().findViewById<View>(R.id.copy_text).performClick()
        assertEquals("来自v.example.com的视频talk01", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // use the text: it becomes the AI tab's script
        assertEquals("来自v.example.com的视频talk01" to "24/5000字", TestSupport.useTextOnAiTab(screen, R.id.use_text_to_voice))
    }

    /** Job 6: a picked local video is uploaded to object storage, extracted by a polled task, shown, used (VIP). */
    @Test
    fun extractsTextFromAPickedLocalVideo() {
        TestSupport.vip("localuser")
        // a recording whose speech is the dubber's demo line
        val dubber = XRepo.getInstance("com.welvira.dubbing")!!.getDubberById(4).blockingFirst().data
        val uri = PickedFiles.add("talk.mp4", "video/mp4", URL(dubber.demoAudio).readBytes())

        val screen = Robolectric.buildActivity(ExtractTextActivity::class.java).setup().get()
        screen.findViewById<ViewPager2>(R.id.extract_vp).currentItem = 1
        shadowOf(getMainLooper()).idle()
        val local = screen.supportFragmentManager.fragments.filterIsInstance<ExtractLocalFragment>().single()
        // a file that is no video or audio is refused once uploaded, and the dialog closes
        pick(screen, local, PickedFiles.add("notes.txt", "text/plain", "会议记录".toByteArray()))
        told("未支持的文件格式")
        // with the storage server out of reach the upload fails: the user is told, the dialog closes
        System.setProperty(StubServer.PROPERTY, "http://127.0.0.1:1/")
        pick(screen, local, uri)
        told("提取失败")
        TestSupport.server()

        pick(screen, local, uri)
        pollUntil { local.mBinding.resultLayout.visibility == View.VISIBLE }
        assertEquals(dubber.demoText, local.mBinding.attText.text.toString())
        // the link tab is left as it was
        val link = screen.supportFragmentManager.fragments.filterIsInstance<ExtractLinkFragment>().single()
        assertEquals(View.GONE, link.mBinding.resultPanel.visibility)
        assertTrue(local.filePath.startsWith("upload/") && local.filePath.endsWith(".mp4"))
        assertEquals(dubber.demoText, TestSupport.useTextOnAiTab(screen, R.id.av_use_text).first)
    }
}
