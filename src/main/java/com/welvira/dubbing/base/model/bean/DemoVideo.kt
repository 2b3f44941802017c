/*
 * Serializable demo-video record; its non-null Dubber must also be Serializable, or serializing
 * the video fails.
 */
package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DemoVideo(
    val id: Int,
    val title: String,
    val intro: String,
    val url: String,
    val poster: String,
    val hot: Int,
    val dubber: Dubber
) : Serializable
