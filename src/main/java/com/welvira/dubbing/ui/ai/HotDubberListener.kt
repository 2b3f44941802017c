package com.welvira.dubbing.ui.ai

import com.welvira.dubbing.base.model.bean.Dubber

/**
 * Implemented by the context passed to HotDubberPopup.
 */
interface HotDubberListener {
    fun onHotAll()
    fun onHotDubber(dubber: Dubber)
}
