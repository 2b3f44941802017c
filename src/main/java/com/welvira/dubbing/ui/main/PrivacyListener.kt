/*
 * Callbacks that PrivacyPopup fires for the user's agree or disagree choice.
 */
package com.welvira.dubbing.ui.main

interface PrivacyListener {
    fun onAgree()
    fun onDisagree()
}
