package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 极速版识别结果
 */
@Keep
data class FlashResult(
    val duration: Int,
    val completed: Boolean,
    val sentences: List<Sentences>
) : Serializable
