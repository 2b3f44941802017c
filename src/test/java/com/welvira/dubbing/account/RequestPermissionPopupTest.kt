/*
 * Checks the permission prompt that tapping upload on the picture-to-text screen shows. Closing it
 * dismisses it, toasts that the feature can't work without the permissions, and requests nothing.
 * Agreeing dismisses it and asks for storage write and phone state with request code 100.
 * promptFromUpload taps, idles the looper and fails unless the latest dialog is a showing
 * RequestPermissionPopup.
 */
package com.welvira.dubbing.account

import android.Manifest
import android.os.Looper.getMainLooper
import android.view.View
import com.welvira.dubbing.R
import com.welvira.dubbing.TestSupport
import com.welvira.dubbing.ui.tools.PictureToTextActivity
import com.welvira.dubbing.ui.utils.RequestPermissionPopup
import org.junit.Assert.assertArrayEquals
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
class RequestPermissionPopupTest {

    @Before
    fun setUp() {
        TestSupport.server()
    }

    private fun promptFromUpload(screen: PictureToTextActivity): RequestPermissionPopup {
        screen.findViewById<View>(R.id.ptt_upload).performClick()
        shadowOf(getMainLooper()).idle()
        return (ShadowDialog.getLatestDialog() as RequestPermissionPopup).also { assertTrue(it.isShowing) }
    }

    @Test
    fun agreeAsksForTheMissingPermissionsCloseDismisses() {
        val screen = Robolectric.buildActivity(PictureToTextActivity::class.java).setup().get()

        val first = promptFromUpload(screen)
        first.findViewById<View>(R.id.request_permission_close)!!.performClick()
        shadowOf(getMainLooper()).idle()
        assertFalse(first.isShowing)
        assertEquals("未授权必要的权限，不能正常使用此功能", ShadowToast.getTextOfLatestToast())
        // A null lastRequestedPermission means closing made no runtime permission request at all.
        assertNull(shadowOf(screen).lastRequestedPermission)

        // Nothing was granted by the first prompt, so a second upload tap shows a new prompt.
        val second = promptFromUpload(screen)
        second.findViewById<View>(R.id.request_permission_ok)!!.performClick()
        shadowOf(getMainLooper()).idle()
        assertFalse(second.isShowing)
        val asked = shadowOf(screen).lastRequestedPermission
        // The request code and the permissions, in this exact order, must match; assertArrayEquals
        // compares them element by element.
        assertEquals(100, asked.requestCode)
        assertArrayEquals(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE),
            asked.requestedPermissions
        )
    }
}
