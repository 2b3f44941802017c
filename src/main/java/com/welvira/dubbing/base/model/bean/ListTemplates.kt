package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 分页的配音模板列表
 */
@Keep
data class ListTemplates(
    val pageIdx:Int,
    val pageCount:Int,
    val pageSize:Int,
    val dataSum:Int,
    val dataCount:Int,
    val data:List<DubbingTemplate>
): Serializable {
}
