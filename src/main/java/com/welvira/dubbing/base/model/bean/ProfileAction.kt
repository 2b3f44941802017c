/*
 * Holds one profile menu entry: an id, name, description and optional icon drawable.
 */
package com.welvira.dubbing.base.model.bean

import android.graphics.drawable.Drawable

data class ProfileAction(
    val id: Int,
    val name: String,
    val desc: String,
    val icon: Drawable?
) {
    /**
     * Menu ids fall into three groups by high byte, 0x00xx, 0x01xx and 0x02xx, and all eleven
     * values are distinct, e.g. MENU_SHARE is 0x0011.
     */
    companion object {
        const val MENU_VIP = 0x0001
        const val MENU_SHARE = 0x0011
        const val MENU_SERVICE = 0x0012
        const val MENU_CLEAR_CACHE = 0x0013
        const val MENU_PRAISE = 0x0100
        const val MENU_SETTINGS = 0x0101
        const val MENU_TUTORIAL = 0x0102
        const val MENU_ABOUT_US = 0x0200
        const val MENU_AGREEMENT = 0x0201
        const val MENU_PRIVACY = 0x0202
        const val MENU_LOGOUT = 0x0203
    }
}
