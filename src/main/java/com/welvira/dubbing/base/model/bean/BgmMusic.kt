/*
 * Serializable background-music record; its BgmCategory list must serialize too.
 */
package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BgmMusic(
    val id: Int,
    val title: String,
    val cover: String,
    val url: String,
    val duration: Int,
    val hot: Int,
    val classifications: List<BgmCategory>
) : Serializable {
    fun uiDuration(): String {
        // Splits duration by 60 into minutes and seconds: 125 gives 02:05.
        return String.format("%02d:%02d", duration / 60, duration % 60)
    }
}
