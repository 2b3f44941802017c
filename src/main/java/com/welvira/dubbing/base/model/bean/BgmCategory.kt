package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Must stay Serializable, or serializing a BgmMusic that holds categories fails.
 */
@Keep
data class BgmCategory(
    val id: Int,
    val title: String,
    val weight: Int,
) : Serializable
