/*
 * The data of prepayByWX's reply: the Signature that starts WeChat Pay.
 */
package com.welvira.dubbing.base.model.resp

import androidx.annotation.Keep

@Keep
data class PrepayEntityWechat(
    val signature: Signature
)
