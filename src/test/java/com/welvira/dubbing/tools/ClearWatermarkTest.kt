/*
 * Tests the watermark-removal screen end to end against the stub server: a share text on the
 * clipboard is pasted into the input, the parse button fills a four-tab pager (cover, image set,
 * video, caption), and the save buttons on the first three tabs either write files through Aria
 * or, without VIP, open the join popup. The parsed helper sets the pager up, tap switches pages
 * and clears toasts before each press, and tearDown destroys whatever screen a test built. Each
 * wait polls through TestSupport.waitUntil because parsing and downloads finish off the main
 * thread.
 */
package com.welvira.dubbing.tools

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.VideoView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.welvira.dubbing.R
import com.welvira.dubbing.TestSupport
import com.welvira.dubbing.ui.profile.JoinPopup
import com.welvira.dubbing.ui.tools.ClearWatermarkActivity
import com.welvira.dubbing.ui.tools.UnifyVideoFragment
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Job 4: a pasted share link is parsed into cover, image set, video and caption; saving is VIP only. */
@RunWith(RobolectricTestRunner::class)
class ClearWatermarkTest {

    private val clipboard get() =
        RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Before
    fun setUp() {
        TestSupport.server()
        // The permissions are granted before any screen is built, so no permission request
        // interrupts a save.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
        )
        TestSupport.ariaDownloads()
    }

    /**
     * JUnit makes a new test instance per test, so this starts null and holds only the screen that
     * test built.
     */
    private var controller: ActivityController<ClearWatermarkActivity>? = null

    /** Destroying the screen unregisters it from Aria, whose scheduler outlives the test. */
    @After
    fun tearDown() {
        // Safe calls make teardown a no-op when a test never assigned the controller.
        controller?.pause()?.stop()?.destroy()
    }

    /** Opens the screen with a share text on the clipboard, pastes, parses; the pager opens on the video tab. */
    private fun parsed(): Pair<ClearWatermarkActivity, ViewPager2> {
        // The link sits inside other text, and the assertion after the idle expects the screen to
        // have put the whole link into its input.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "复制打开 https://v.example.com/share/abc123 看视频"))
        // The controller is recorded here so tearDown can destroy the screen after an assertion
        // fails.
        val wm = Robolectric.buildActivity(ClearWatermarkActivity::class.java).setup().also { controller = it }.get()
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(wm.mBinding.unifyInput.text.toString().contains("https://v.example.com/share/abc123"))

        wm.findViewById<View>(R.id.unify_parse).performClick()
        val tabs = wm.findViewById<TabLayout>(R.id.unify_tab)
        val pager = wm.findViewById<ViewPager2>(R.id.unify_vp)
        // Page 2 is the video tab; the wait also needs a UnifyVideoFragment with a created view,
        // which the playing() check later depends on.
        TestSupport.waitUntil { tabs.tabCount == 4 && pager.currentItem == 2 &&
            wm.supportFragmentManager.fragments.any { it is UnifyVideoFragment && it.view != null } }
        return wm to pager
    }

    private fun tap(wm: ClearWatermarkActivity, pager: ViewPager2, page: Int, button: Int) {
        // Pages are 0 cover, 1 image set, 2 video and 3 caption, matching the calls in the tests.
        pager.currentItem = page
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Clearing toasts here stops a toast left from an earlier save from satisfying the next
        // wait, for example the cover's toast, which has the same text as the video's.
        ShadowToast.reset()
        wm.findViewById<View>(button).performClick()
    }

    @Test
    fun parsesAPastedLinkCopiesTheCaptionAndSavesThroughAria() {
        TestSupport.vip("wmuser")
        val (wm, pager) = parsed()
        // The count needs STORAGE_ROOT to exist and skips empty files; for example, after the
        // cover the count of .jpg files is 1, and after the image set it is 4, the cover plus
        // three posters.
        val saved = { ext: String -> File(wm.STORAGE_ROOT).listFiles()!!.count { it.name.endsWith(ext) && it.length() > 0 } }

        // caption tab: copy
        tap(wm, pager, 3, R.id.unify_title_copy)
        assertEquals("来自v.example.com的视频abc123", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // cover: one jpg into the album folder, then onTaskComplete's toast
        tap(wm, pager, 0, R.id.unify_poster_save)
        TestSupport.waitUntil(20_000) { ShadowToast.getTextOfLatestToast() == "已保存至相册" }
        assertEquals(1, saved(".jpg"))

        // image set: the three posters as one Aria group, then taskComplete's toast
        tap(wm, pager, 1, R.id.unify_posters_save)
        // This text differs by one character from the single-file toast, so the wait matches only
        // the group's completion.
        TestSupport.waitUntil(20_000) { ShadowToast.getTextOfLatestToast() == "已保存到相册" }
        assertEquals(4, saved(".jpg"))

        // video: the mp4, then onTaskComplete's toast
        tap(wm, pager, 2, R.id.unify_video_save)
        TestSupport.waitUntil(20_000) { ShadowToast.getTextOfLatestToast() == "已保存至相册" }
        assertEquals(1, saved(".mp4"))

        // a second link parsed on the same screen plays its own video
        fun playing() = wm.supportFragmentManager.fragments.filterIsInstance<UnifyVideoFragment>()
            .filter { it.view != null }.map { shadowOf(it.mBinding.videoPlayer.getChildAt(0) as VideoView).videoURIString }
        // single() fails if more than one video fragment has a view.
        val first = playing().single()
        wm.mBinding.unifyInput.setText("https://v.example.com/share/xyz789")
        wm.findViewById<View>(R.id.unify_parse).performClick()
        // Waiting for exactly one live player whose URI differs from the first shows that the old
        // video was replaced, not kept alongside the new one.
        TestSupport.waitUntil { playing().size == 1 && playing()[0] != first }
    }

    @Test
    fun aUserWithoutVipGetsTheJoinPopupInsteadOfASave() {
        TestSupport.login("wm-free")
        val (wm, pager) = parsed()
        // Each pair is a pager page and its save button; the dialog record is reset per pair so
        // each check sees only that press's popup.
        for ((page, button) in listOf(0 to R.id.unify_poster_save, 1 to R.id.unify_posters_save, 2 to R.id.unify_video_save)) {
            ShadowDialog.reset()
            tap(wm, pager, page, button)
            shadowOf(getMainLooper()).idle()
            assertTrue(ShadowDialog.getLatestDialog() is JoinPopup)
        }
        // This passes when the folder is missing or empty, so no save wrote anything.
        assertFalse(File(wm.STORAGE_ROOT).exists() && File(wm.STORAGE_ROOT).list()!!.isNotEmpty())
    }

    /** Input with no link the backend can parse is refused with a message, and the dialog closes. */
    @Test
    fun inputWithoutAParsableLinkIsRefused() {
        val wm = Robolectric.buildActivity(ClearWatermarkActivity::class.java).setup().also { controller = it }.get()
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300))
        // Three inputs each expect their own toast: an empty field, text with no link, and an
        // address with no scheme.
        for ((input, told) in listOf("" to "请输入短视频链接", "今天的视频真好看" to "请输入有效的短视频链接",
                "看看 www.example.com/share/abc123" to "提取失败，请重试")) {
            wm.mBinding.unifyInput.setText(input)
            ShadowToast.reset()
            wm.findViewById<View>(R.id.unify_parse).performClick()
            TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == told }
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Every refusal must also leave the loading dialog closed.
            assertFalse(wm.loadingDialog.isShowing)
        }
    }
}
