package com.welvira.dubbing.base.model.resp

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A VIP package. Prices are in fen (1/100 yuan); days is how long the membership lasts;
 * popularity is how many have bought it.
 */
@Keep
data class VipPkg(
    val id: Int,
    val desc: String,
    val price: Int,
    val originPrice: Int,
    val days: Int,
    val popularity: Int
) : Serializable {
    fun uiPrice() = String.format("¥%.2f", price / 100.0)
    fun uiOriginPrice() = String.format("原价¥%.2f", originPrice / 100.0)
    fun uiPricePerDay() = String.format("每天仅需¥%.2f", price / 100.0 / days)
    fun uiPopularity() = "${popularity}人已开通"
}
