/*
 * Walks the settings screen: the version text and each row's started intent. The rows cover
 * permission management and its app-details link, the agreement and privacy pages, about, and
 * store rating, plus the clear-cache and upgrade toasts. Then account removal behind a warning
 * popup, and plain logout, both clear the stored user and finish the screen. tap clicks a view,
 * idles the looper and returns the next started intent, consuming it so each row is checked alone.
 */
package com.welvira.dubbing.account

import android.content.Intent
import android.os.Looper.getMainLooper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.welvira.dubbing.R
import com.welvira.dubbing.TestSupport
import com.welvira.dubbing.base.model.Constants
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.ui.profile.AboutActivity
import com.welvira.dubbing.ui.profile.PermissionManageActivity
import com.welvira.dubbing.ui.profile.SettingActivity
import com.welvira.dubbing.ui.profile.UnregisterWarningPopup
import com.welvira.dubbing.ui.utils.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Before
    fun setUp() {
        TestSupport.server()
    }

    private fun open() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /**
     * Returns null when the click started nothing, which the clear-cache check relies on.
     */
    private fun SettingActivity.tap(id: Int): Intent? {
        findViewById<View>(id).performClick()
        shadowOf(getMainLooper()).idle()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun rowsOpenTheirPagesAndToast() {
        val settings = open()
        assertEquals("1.0.0", settings.findViewById<TextView>(R.id.setting_version).text.toString())

        val permissions = settings.tap(R.id.setting_permission)!!
        assertEquals(PermissionManageActivity::class.java.name, permissions.component!!.className)
        // The permission screen is built from the intent settings sent, so it starts with the same
        // extras.
        val manage = Robolectric.buildActivity(PermissionManageActivity::class.java, permissions).setup().get()
        manage.findViewById<View>(R.id.permission_storage).performClick()
        val details = shadowOf(manage).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        // The storage row opens the system app-details page for this app, addressed by a package:
        // URI.
        assertEquals("package:com.welvira.dubbing", details.dataString)

        val agreement = settings.tap(R.id.setting_agreement)!!
        assertEquals(WebActivity::class.java.name, agreement.component!!.className)
        // The page address travels as a serializable extra under Constants.KEY_EXTRA; only its
        // file-name ending is checked, so the host part can change freely.
        assertTrue(agreement.getSerializableExtra(Constants.KEY_EXTRA).toString().endsWith("dubbing_100.html"))
        val privacy = settings.tap(R.id.setting_privacy)!!
        assertTrue(privacy.getSerializableExtra(Constants.KEY_EXTRA).toString().endsWith("dubbing_101.html"))
        assertEquals(AboutActivity::class.java.name, settings.tap(R.id.setting_about)!!.component!!.className)

        val rate = settings.tap(R.id.setting_praise)!!
        assertEquals("market://details?id=com.welvira.dubbing", rate.dataString)

        // Clearing the cache starts no activity; its only result is the toast.
        assertNull(settings.tap(R.id.setting_clear))
        assertEquals("已清理", ShadowToast.getTextOfLatestToast())
        settings.tap(R.id.setting_upgrade)
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unregisterAfterTheWarningAndLogoutBothLogOut() {
        TestSupport.login("settings-test-1")
        val settings = open()
        settings.tap(R.id.setting_unregister)
        val warning = ShadowDialog.getLatestDialog() as UnregisterWarningPopup
        warning.findViewById<View>(R.id.unregister_close)!!.performClick()
        assertFalse(warning.isShowing)
        // Closing the warning leaves the user logged in.
        assertFalse(SPUtil.user == null)

        settings.tap(R.id.setting_unregister)
        val again = ShadowDialog.getLatestDialog() as UnregisterWarningPopup
        again.findViewById<View>(R.id.unregister_ok)!!.performClick()
        shadowOf(getMainLooper()).idle()
        // Confirming removes the account: the stored user is cleared, a toast confirms it and the
        // screen finishes.
        assertNull(SPUtil.user)
        assertEquals("账户已注销", ShadowToast.getTextOfLatestToast())
        assertTrue(settings.isFinishing)

        // The user was cleared above and the first screen is finishing, so logout needs a fresh
        // login and a new screen.
        TestSupport.login("settings-test-2")
        val next = open()
        // Logout shows no confirmation step: the one tap clears the user and finishes the screen.
        next.tap(R.id.setting_logout)
        assertNull(SPUtil.user)
        assertTrue(next.isFinishing)
    }
}
