/*
 * Serializable record of one category listed in a dubber's classifications, with a weight.
 */
package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DubberCategory(
    val id: Int,
    val title: String,
    val desc: String,
    val weight: Int
) : Serializable
