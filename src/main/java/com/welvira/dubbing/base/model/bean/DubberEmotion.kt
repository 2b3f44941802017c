/*
 * Serializable record of one emotion a dubber offers, with title and icon.
 */
package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DubberEmotion(
    val id: Int,
    val title: String,
    val icon: String
) : Serializable
