package com.welvira.dubbing.base.model.resp

import androidx.annotation.Keep

/**
 * The signed WeChat Pay request the server prepares for an order.
 */
@Keep
data class Signature(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val pkgValue: String,
    val noncestr: String,
    val timestamp: Long,
    val sign: String
)
