package com.welvira.dubbing.base.model.resp

import androidx.annotation.Keep

/**
 * payUrl is the signed order string handed to Alipay's PayTask.payV2.
 */
@Keep
data class PrepayEntityAli(
    val payUrl: String
)
