package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 子任务的状态、地址与创建时间
 */
@Keep
data class SubTask(
    val status: Int,
    val url:String,
    val createTime:String
):Serializable
