/*
 * Callback that SettingActivity implements to end the session on unregistration.
 */
package com.welvira.dubbing.ui.profile

interface UnregisterListener {
    fun onUnregister()
}
