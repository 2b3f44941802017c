package com.welvira.dubbing.base

import android.app.Application
import com.welvira.dubbing.base.utils.SPUtil
import tags.TagRegistry

/**
 * The application base: holds the instance for code without a Context and opens the stores every
 * screen reads (the settings in SPUtil, the done-once tags such as the privacy consent).
 */
open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        SPUtil.init(this)
        TagRegistry.initialise(this)
    }

    companion object {
        lateinit var app: BaseApp
    }
}
