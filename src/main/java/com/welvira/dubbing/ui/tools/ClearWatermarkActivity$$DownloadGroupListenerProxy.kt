package com.welvira.dubbing.ui.tools

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadGroupTask

class `ClearWatermarkActivity$$DownloadGroupListenerProxy` :
    AptNormalTaskListener<com.arialyy.aria.core.task.DownloadGroupTask>() {
    private lateinit var obj: ClearWatermarkActivity
    /**
     * The registered object must be a ClearWatermarkActivity, or this cast throws.
     */
    override fun setListener(obj: Any) {
        this.obj = obj as ClearWatermarkActivity
    }

    /**
     * Forwards group completion, including a null task, to taskComplete.
     */
    override fun onTaskComplete(task: DownloadGroupTask?) {
        obj.taskComplete(task)
    }
}
