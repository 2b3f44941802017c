package com.welvira.dubbing.ui.tools

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `ClearWatermarkActivity$$DownloadListenerProxy` :
    AptNormalTaskListener<com.arialyy.aria.core.task.DownloadTask>() {
    private lateinit var obj: ClearWatermarkActivity
    /**
     * The cast throws if the listener is any other type.
     */
    override fun setListener(obj: Any) {
        this.obj = obj as ClearWatermarkActivity
    }

    override fun onTaskComplete(task: DownloadTask?) {
        // A null task throws here, because onTaskComplete takes a non-null DownloadTask.
        obj.onTaskComplete(task!!)
    }
}
