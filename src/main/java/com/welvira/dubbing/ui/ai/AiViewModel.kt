/*
 * Holds LiveData for the input text, its length label, the created TTS task and that task's state.
 * submitSuccess turns a server response into those values.
 */
package com.welvira.dubbing.ui.ai

import androidx.lifecycle.MutableLiveData
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.model.bean.TtsTask
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.model.resp.XResp
import com.welvira.dubbing.base.view.BaseViewModel

class AiViewModel: BaseViewModel() {
    var content = MutableLiveData<String>()
    /**
     * Starts at zero characters out of 5000.
     */
    var contentLength = MutableLiveData<String>("0/5000字")
    var ttsTask = MutableLiveData<TtsTask>()
    var ttsTaskState = MutableLiveData<State>()


    fun submitTts(dubberId: Int) {
    }

    fun failure() {
        log("fail")
    }

    fun submitSuccess(resp: XResp<TtsTask>) {
        log("submit tts success with task: $resp")
        // Only code 200 posts the task and DONE; any other code posts ERROR.
        if (resp.code == 200) {
            ttsTask.postValue(resp.data)
            ttsTaskState.postValue(State.DONE)
        } else ttsTaskState.postValue(State.ERROR)
    }
}
