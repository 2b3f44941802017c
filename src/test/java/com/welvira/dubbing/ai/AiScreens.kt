package com.welvira.dubbing.ai

import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welvira.dubbing.TestSupport
import com.welvira.dubbing.ui.main.MainActivity
import com.welvira.dubbing.ui.main.MainViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** What the AI-tab job tests share: the main screen, its view model, list rows and playable media. */
object AiScreens {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts MainActivity (on the AI tab) and waits until it shows a dubber. */
    fun startMain(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        TestSupport.waitUntil { vm(controller.get()).defDubber.value != null }
        return controller
    }

    fun vm(main: MainActivity) = ViewModelProvider(main)[MainViewModel::class.java]

    /** Like TestSupport.waitUntil, but lets the clock run too, for delayed messages and animations. */
    fun waitTimed(timeoutMs: Long = 10_000, done: () -> Boolean) = TestSupport.waitUntil(timeoutMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    /** Lays [list] out so its rows exist, then returns the row at [position] once it is bound. */
    fun row(list: RecyclerView, position: Int): View {
        var holder: RecyclerView.ViewHolder? = null
        TestSupport.waitUntil {
            list.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST)
            )
            list.layout(0, 0, 1080, list.measuredHeight)
            holder = list.findViewHolderForAdapterPosition(position)
            holder != null
        }
        return holder!!.itemView
    }

    /** Lets Robolectric's MediaPlayer play [url] (1 s long, ready at once). */
    fun playable(url: String) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(1000, 0))
    }

    /**
     * Makes Robolectric's [player] refuse a call its state doesn't allow, as a device's player does
     * (Robolectric's ignores it): stop() or pause() on a player that never played fails the test.
     */
    fun strict(player: MediaPlayer) {
        shadowOf(player).invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.ASSERT
    }

    /** The intent MainActivity's result launcher started last. */
    fun startedForResult(main: MainActivity): Intent = shadowOf(main).nextStartedActivityForResult.intent
}
