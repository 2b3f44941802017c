package com.welvira.dubbing.base.model.resp

import androidx.annotation.Keep

/**
 * The server's reply: code 200 means success and data holds the result.
 */
@Keep
data class XResp<T>(
    val code: Int,
    val data: T
)
