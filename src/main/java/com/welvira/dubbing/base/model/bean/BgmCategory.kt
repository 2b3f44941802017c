package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep

@Keep
data class BgmCategory(
    val id: Int,
    val title: String,
    val weight: Int,
)
