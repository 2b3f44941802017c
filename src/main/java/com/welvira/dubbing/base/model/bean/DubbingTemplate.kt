package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 配音模板结果数据类
 * @property id 配音模板ID
 * @property title 配音模板标题
 * @property isValid 配音模板是否可用
 * @property text 配音模板文字稿
 * @property duration 配音模板时长
 * @property audio 配音模板音频
 * @property dubber 配音模板配音员
 */
@Keep
data class DubbingTemplate(
    val id: Int,
    val title: String,
    @SerializedName("available")
    val isValid: Boolean,
    val text: String,
    val duration: Int,
    val audio: String,
    val dubber: Dubber,
) : Serializable
