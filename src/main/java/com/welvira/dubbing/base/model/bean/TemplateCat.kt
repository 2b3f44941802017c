/*
 * Holds one template category's id, title and weight, and is Java-serializable.
 */
package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TemplateCat(
    val id: Int,
    val title: String,
    val weight: Int,
):Serializable
