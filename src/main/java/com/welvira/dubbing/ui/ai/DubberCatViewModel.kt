package com.welvira.dubbing.ui.ai

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import c9.b_2
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.model.bean.Dubber
import com.welvira.dubbing.base.model.bean.ListDubber
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.model.resp.XResp
import com.welvira.dubbing.base.view.BaseViewModel
import java.util.concurrent.TimeUnit

class DubberCatViewModel : BaseViewModel() {
    var state: MutableLiveData<State> = MutableLiveData()
    var allDubber: ObservableArrayList<Dubber> = ObservableArrayList()

    /**
     * success or failure runs one second after the response arrives.
     */
    fun getDubber(level: Int): b_2 {
        return xrepo!!.getDubber()
            .subscribeOn(y9.a.b)
            .delay(1, TimeUnit.SECONDS)
            .observeOn(b9.a.a())
            .doOnSubscribe { }
            .subscribe(
                { resp -> success(resp) },
                { failure() }
            )
    }

    fun success(it: XResp<ListDubber>) {
        log(this, "success with task list: " + it.data)
        // Appends without clearing, so each call adds to what allDubber already holds.
        allDubber.addAll(it.data.data)
        state.postValue(State.DONE)
    }

    /**
     * Only logs; state is not set, so observers never see DONE.
     */
    fun failure() {
        log(this, "failure")
    }
}
