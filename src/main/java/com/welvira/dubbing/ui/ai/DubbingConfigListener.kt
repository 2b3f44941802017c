/*
 * Callback through which a DubbingConfig is handed over to be applied.
 */
package com.welvira.dubbing.ui.ai

import com.welvira.dubbing.base.model.bean.DubbingConfig

interface DubbingConfigListener {
    fun onConfigApply(config: DubbingConfig)
}
