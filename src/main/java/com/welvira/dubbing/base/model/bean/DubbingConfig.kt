package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 配音参数
 * @property speed 语速
 * @property volume 音量
 * @property pitch 语调
 * @property bgmVolume BGM音量
 */
@Keep
data class DubbingConfig(
    val speed: Int = 0,
    val volume: Int = 50,
    val pitch: Int = 0,
    val bgmVolume: Int = 50
) : Serializable
