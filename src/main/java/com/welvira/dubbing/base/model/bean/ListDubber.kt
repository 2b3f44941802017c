package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep

/**
 * 配音员分页列表
 */
@Keep
data class ListDubber(
    val pageIdx: Int,
    val pageCount: Int,
    val pageSize: Int,
    val dataSum: Int,
    val dataCount: Int,
    val data: List<Dubber>
)
