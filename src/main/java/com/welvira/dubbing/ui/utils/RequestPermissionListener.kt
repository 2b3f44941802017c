/*
 * Receives the accept or close choice made in RequestPermissionPopup.
 */
package com.welvira.dubbing.ui.utils

interface RequestPermissionListener {
    fun onPermissionRequestAgree()
    fun onPermissionRequestDisagree()
}
