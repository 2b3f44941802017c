/*
 * Carries one text-to-speech task's voice settings, text, dubber and four per-format subtasks.
 */
package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializing this object also requires Dubber and SubTask to be Serializable; text and dubber can
 * be reassigned after construction.
 */
@Keep
data class TtsTask(
    val taskId: String,
    val musicId:Int,
    val tate: Int,
    val pitch: Int,
    val volume: Int,
    val bgmVolume: Int,
    val effect: String,
    var text: String,
    var dubber: Dubber,
    val createTime: String,

    val mp3Task: SubTask,
    val wavTask: SubTask,
    val pcmTask: SubTask,
    val mp4Task: SubTask,
):Serializable
