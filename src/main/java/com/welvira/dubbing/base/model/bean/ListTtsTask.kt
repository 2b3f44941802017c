package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep

/**
 * 获取任务列表
 */
@Keep
data class ListTtsTask(
    val pageIdx: Int,
    val pageCount: Int,
    val pageSize: Int,
    val dataSum: Int,
    val dataCount: Int,
    val data: List<TtsTask>,
)
