package statusbar

import android.app.Activity
import android.view.View
import android.view.WindowManager

/**
 * Status bar set-up for the screens: the app draws the bar's background itself (BaseActivity then
 * sets its colour) and picks light or dark icons.
 */
object StatusBarHelper {

    /** Lets the window colour the status bar, with light icons. */
    fun setup(activity: Activity) {
        activity.window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility =
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * Dark status bar icons, for a light bar. [mode] 0 turns them back to light; any other mode
     * (the screens pass 3) sets them.
     */
    fun setDarkIcons(activity: Activity, mode: Int) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = if (mode == 0) {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
