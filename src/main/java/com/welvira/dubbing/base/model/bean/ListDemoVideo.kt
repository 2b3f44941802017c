package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep

/**
 * 示例视频分页列表
 */
@Keep
data class ListDemoVideo(
    val pageIdx: Int,
    val pageCount: Int,
    val pageSize: Int,
    val dataSum: Int,
    val dataCount: Int,
    val data: List<DemoVideo>
)
