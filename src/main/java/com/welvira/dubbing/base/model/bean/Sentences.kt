package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 一句识别出的文本及其起止时间
 */
@Keep
data class Sentences(
    val text: String,
    val begin_time: Int,
    val end_time: Int,
    val channel_id: Int
) : Serializable
