/*
 * Holds one tool entry's id, title, description and optional icon and background drawables.
 */
package com.welvira.dubbing.base.model.bean

import android.graphics.drawable.Drawable

data class MyTool(
    val id: Int,
    val title: String,
    val desc: String,
    val icon: Drawable?,
    val bg: Drawable?
) {
    /**
     * Seven distinct tool id values, 0x01 through 0x07, available for comparison with id.
     */
    companion object {
        const val CLEAR_WATERMARK = 0x01
        const val EXTRACT_TEXT = 0x02
        const val PIC_TO_TEXT = 0x03
        const val VOICE_TO_TEXT = 0x04
        const val EXP_TEMPLATES = 0x05
        const val TUTORIAL = 0x06
        const val MD5 = 0x07
    }
}
