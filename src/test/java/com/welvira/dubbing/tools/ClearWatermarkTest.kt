package com.welvira.dubbing.tools

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper.getMainLooper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.welvira.dubbing.R
import com.welvira.dubbing.TestSupport
import com.welvira.dubbing.ui.tools.ClearWatermarkActivity
import com.welvira.dubbing.ui.tools.UnifyVideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClearWatermarkTest {

    @Before
    fun setUp() {
        TestSupport.server()
        TestSupport.vip("wmuser")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
        )
    }

    /** Job 4: a pasted share link is parsed into cover, image set, video and caption; VIP saves. */
    @Ignore("unfinished: after the parse the pager shows 4 tabs on item 2, but only page 0 is ever created here")
    @Test
    fun parsesAPastedLinkCopiesTheCaptionAndSavesThroughAria() {
        val app = RuntimeEnvironment.getApplication()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "复制打开 https://v.example.com/share/abc123 看视频"))
        val wm = Robolectric.buildActivity(ClearWatermarkActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(wm.mBinding.unifyInput.text.toString().contains("https://v.example.com/share/abc123"))

        wm.findViewById<View>(R.id.unify_parse).performClick()
        val tabs = wm.findViewById<TabLayout>(R.id.unify_tab)
        val pager = wm.findViewById<ViewPager2>(R.id.unify_vp)
        // the pager scrolls to the video tab over a few frames
        TestSupport.waitUntil { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); tabs.tabCount == 4 && pager.currentItem == 2 &&
            wm.supportFragmentManager.fragments.any { it is UnifyVideoFragment && it.view != null } }
        val title = "来自v.example.com的视频abc123"

        // caption tab: copy
        pager.currentItem = 3
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        wm.findViewById<View>(R.id.unify_title_copy).performClick()
        assertEquals(title, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // cover tab: save the single image through Aria
        pager.currentItem = 0
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        wm.findViewById<View>(R.id.unify_poster_save).performClick()
        TestSupport.waitUntil(20_000) { ShadowToast.getTextOfLatestToast() == "已保存至相册" }
        assertTrue(File(wm.STORAGE_ROOT).listFiles()!!.any { it.name.endsWith(".jpg") && it.length() > 0 })

        // image-set tab: save all as a group
        pager.currentItem = 1
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        wm.findViewById<View>(R.id.unify_posters_save).performClick()
        TestSupport.waitUntil(20_000) { ShadowToast.getTextOfLatestToast() == "已保存到相册" }

        // video tab: save the video
        pager.currentItem = 2
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowToast.reset()
        wm.findViewById<View>(R.id.unify_video_save).performClick()
        TestSupport.waitUntil(20_000) { ShadowToast.getTextOfLatestToast() == "已保存至相册" }
        assertTrue(File(wm.STORAGE_ROOT).listFiles()!!.any { it.name.endsWith(".mp4") && it.length() > 0 })
    }
}
