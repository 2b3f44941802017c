/*
 * Loads the full dubber list from xrepo and delivers the result on the main thread one second
 * after the response. The list is appended to allDubber, and then DONE is posted to state. A
 * failure is only logged, so state keeps its previous value.
 */
package com.welvira.dubbing.ui.ai

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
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
     * The caller owns the returned Disposable and must dispose it to cancel the request.
     */
    fun getDubber(level: Int): Disposable {
        return xrepo!!.getDubber()
            .subscribeOn(Schedulers.io())
            .delay(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .subscribe(
                { resp -> success(resp) },
                { failure() }
            )
    }

    fun success(resp: XResp<ListDubber>) {
        log(this, "success with task list: " + resp.data)
        // addAll appends, so every successful call adds its dubbers after those already held.
        allDubber.addAll(resp.data.data)
        state.postValue(State.DONE)
    }

    fun failure() {
        log(this, "failure")
    }
}
