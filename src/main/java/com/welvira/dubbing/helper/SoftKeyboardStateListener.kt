/*
 * Callback contract reporting that the soft keyboard opened, with its height in pixels, or closed.
 */
package com.welvira.dubbing.helper

interface SoftKeyboardStateListener {
    fun onSoftKeyboardOpened(keyboardHeightInPx: Int)
    fun onSoftKeyboardClosed()
}
