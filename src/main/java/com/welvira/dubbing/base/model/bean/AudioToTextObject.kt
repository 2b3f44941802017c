package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AudioToTextObject(
    val task_id: String,  //任务 ID
    val status: Int,  //处理状态码
    val result: String,  //识别结果
    val message: String,  //状态信息
    val latency: Int,  //总耗时时间
    val flash_result: FlashResult,  //详细结果
) : Serializable
