/*
 * Relays completion of a single Aria download to ClearWatermarkActivity.onTaskComplete;
 * setListener must bind the activity before any callback, and a null task fails the non-null
 * assertion.
 */
package com.welvira.dubbing.ui.tools

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `ClearWatermarkActivity$$DownloadListenerProxy` :
    AptNormalTaskListener<DownloadTask>() {
    private lateinit var activity: ClearWatermarkActivity
    override fun setListener(listener: Any) {
        activity = listener as ClearWatermarkActivity
    }

    override fun onTaskComplete(task: DownloadTask?) {
        activity.onTaskComplete(task!!)
    }
}
