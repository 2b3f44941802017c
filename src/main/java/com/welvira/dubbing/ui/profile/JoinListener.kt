/*
 * Callback the join popup invokes when its confirm button is tapped.
 */
package com.welvira.dubbing.ui.profile

interface JoinListener {
    fun onJoinConfirm()
}
