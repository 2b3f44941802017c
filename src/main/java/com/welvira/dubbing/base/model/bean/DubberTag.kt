/*
 * Serializable id-and-title pair for one tag attached to a dubber.
 */
package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DubberTag(
    val id: Int,
    val title: String
) : Serializable
