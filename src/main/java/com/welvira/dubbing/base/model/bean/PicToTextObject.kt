/*
 * Serializable holder of a content string with integer height and width.
 */
package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PicToTextObject(
    val content:String,
    val height:Int,
    val width:Int
) : Serializable {
}
