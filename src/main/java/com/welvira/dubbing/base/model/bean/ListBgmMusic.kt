package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep

/**
 * BGM音乐分页列表
 */
@Keep
data class ListBgmMusic(
    val pageIdx: Int,
    val pageCount: Int,
    val pageSize: Int,
    val dataSum: Int,
    val dataCount: Int,
    val data: List<BgmMusic>
)
