package com.welvira.dubbing

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welvira.dubbing.ui.main.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (README "Start"), not a test of a job: `mvn -B -ntp test -Dtest=AppStart`. Starts the
 * stand-in backend, launches the launcher activity as Android would and follows the activities it starts, then
 * prints the resumed activity with the texts on screen (and in any dialog shown over it) and writes a
 * screenshot, target/app-start.png. On a first run the privacy popup shows; its "同意" is tapped as a new user would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
class AppStart {
    @Test
    fun start() {
        TestSupport.server()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        shownDialogs().forEach { popup ->
            show("Dialog on ${activity.javaClass.simpleName}:", popup.window!!.decorView)
            popup.findViewById<View>(R.id.pp_agree)?.performClick()
        }
        while (true) {
            TestSupport.waitUntil { true }
            val next = shadowOf(activity).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                .setup().get()
        }
        Thread.sleep(1000) // the stand-in backend answers on the app's IO threads
        TestSupport.waitUntil { true }

        show("Resumed: ${activity.javaClass.name}", activity.window.decorView)
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        for (dialog in shownDialogs()) {
            val view = dialog.window!!.decorView
            show("Dialog over it:", view)
            canvas.drawColor(Color.argb(128, 0, 0, 0)) // the dim behind a dialog
            val bottom = dialog.window!!.attributes.gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM
            canvas.save()
            canvas.translate((screen.width - view.width) / 2f,
                if (bottom) (screen.height - view.height).toFloat() else (screen.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        val png = File("target/app-start.png").absoluteFile.apply { parentFile.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $png")
    }

    private fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun show(title: String, root: View) {
        println(title)
        texts(root).forEach { println("  $it") }
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
