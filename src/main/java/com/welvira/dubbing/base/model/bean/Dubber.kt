/*
 * Holds one dubber's profile with its demo media and label lists, Serializable so it can be passed
 * whole, plus two helpers that build display text.
 */
package com.welvira.dubbing.base.model.bean

import android.text.TextUtils
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Dubber(
    val id: Int,
    val nickname: String,
    val intro: String,
    val avatar: String,
    val demoText: String,
    val demoAudio: String,
    val rate: Int,
    val weight: Int,
    val isCollect: Boolean,
    val classifications: List<DubberCategory>,
    val emotions: List<DubberEmotion>,
    val audios: List<DemoAudio>,
    val tags: List<DubberTag>,
    val videos: List<DemoVideo>?,
    val templates: List<DubbingTemplate>?
) : Serializable {

    /**
     * An empty emotion list still reads as one emotion: three emotions give (3种情绪), none give
     * (1种情绪).
     */
    fun uiEmotions() =
        if (emotions.isNotEmpty()) "(${emotions.size}种情绪)" else "(1种情绪)"

    /**
     * An empty nickname shows 未定义 instead.
     */
    fun uiName() = if (TextUtils.isEmpty(nickname)) "未定义" else nickname
}
