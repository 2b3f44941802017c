/*
 * Forwards Aria download results to TtsTaskDetailActivity. setListener stores the registered
 * activity, and the completion and failure callbacks call its public methods of the same name.
 */
package com.welvira.dubbing.ui.ai

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

// Aria finds this listener by the activity's class name followed by "$$DownloadListenerProxy".
class `TtsTaskDetailActivity$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
  /**
   * Set by setListener; both callbacks throw if it is still null.
   */
  private var activity: TtsTaskDetailActivity? = null
  override fun setListener(listener: Any) {
    activity = listener as TtsTaskDetailActivity
  }

  override fun onTaskComplete(task: DownloadTask) {
    activity!!.onTaskComplete(task)
  }

  override fun onTaskFail(task: DownloadTask, e: Exception?) {
    activity!!.onTaskFail(task)
  }
}
