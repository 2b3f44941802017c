/*
 * Forwards completion of an Aria download group to ClearWatermarkActivity.taskComplete;
 * setListener must bind the activity before any callback arrives, and the task may be null.
 */
package com.welvira.dubbing.ui.tools

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadGroupTask

class `ClearWatermarkActivity$$DownloadGroupListenerProxy` :
    AptNormalTaskListener<DownloadGroupTask>() {
    private lateinit var activity: ClearWatermarkActivity
    override fun setListener(listener: Any) {
        activity = listener as ClearWatermarkActivity
    }

    override fun onTaskComplete(task: DownloadGroupTask?) {
        activity.taskComplete(task)
    }
}
