/*
 * Generic response wrapper whose payload of type T Gson fills from the JSON key "video" rather
 * than "data".
 */
package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VideoResp<T>(
    val code: Int,
    val content: String,
    @SerializedName("video")
    val data: T,
)
