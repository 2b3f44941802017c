/*
 * Callback for a WeChat login attempt, receiving its authorization code.
 */
package com.welvira.dubbing.base.utils

interface WeChatAuthListener {
    fun authorized(code: String)
    fun failure()
}
