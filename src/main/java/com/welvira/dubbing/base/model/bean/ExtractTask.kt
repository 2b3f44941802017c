package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 文案提取结果数据类
 * @property taskId 文案提取任务ID
 * @property media 媒体类型
 * @property mediaAddress 媒体地址
 * @property status 任务状态
 * @property taskType 任务类型
 * @property textAddress 文案提取结果地址
 * @property createTime 任务创建时间
 */
@Keep
data class ExtractTask(
    val taskId: String,
    val media: String,
    val mediaAddress: String,
    val status: Int,
    val taskType: String,
    val textAddress: String,
    val createTime: String,
) : Serializable
