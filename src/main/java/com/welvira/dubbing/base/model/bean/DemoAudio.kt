/*
 * Serializable sample-audio entry tied to one emotion; only audioUrl may be null, and every other
 * field is non-null.
 */
package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DemoAudio(
    val emotionId: Int,
    val emotionTitle: String,
    val emotionCover: String,
    val hasAudio: Boolean,
    val audioTitle: String,
    val audioText: String,
    val audioUrl: String?,
) : Serializable
