/*
 * Callback reporting whether a WeChat payment succeeded or failed.
 */
package com.welvira.dubbing.base.utils

interface WeChatPayListener {
    fun onPaySuccess()
    fun onPayFailure()
}
