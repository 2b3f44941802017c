/*
 * Loads one TTS task through xrepo on an IO thread and publishes it on the main thread: a success
 * puts the task in mTask and DONE in mTaskState, and a failure of either request puts ERROR there.
 * requestFormat reports only failures, so its success leaves mTaskState unchanged.
 */
package com.welvira.dubbing.ui.ai

import androidx.lifecycle.MutableLiveData
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.model.bean.TtsTask
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.model.resp.XResp
import com.welvira.dubbing.base.view.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class TaskViewModel : BaseViewModel() {

    var mTask = MutableLiveData<TtsTask>()

    var mTaskState = MutableLiveData<State>()


    fun getTaskById(taskId: String) {
        // xrepo is non-null asserted, so calling this before the base class provides a repository
        // throws at once.
        xrepo!!.getTaskById(taskId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }
            .subscribe({ resp ->
                taskReady(resp)
            }, {
                taskFail()
            })
    }

    /**
     * The caller owns the returned Disposable. A failure sets ERROR, as in getTaskById.
     */
    fun requestFormat(taskId: String, media: String): Disposable {
        return xrepo!!.requestFormat(taskId, media).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }
            .subscribe({}, { taskFail() })
    }


    fun taskFail() {
        mTaskState.postValue(State.ERROR)
    }

    fun taskReady(resp: XResp<TtsTask>) {
        log(this, "task ready with ${resp.data}")
        // mTask is posted before the state, so an observer that sees DONE can already read the new
        // task from mTask.
        mTask.postValue(resp.data)
        mTaskState.postValue(State.DONE)
    }
}
