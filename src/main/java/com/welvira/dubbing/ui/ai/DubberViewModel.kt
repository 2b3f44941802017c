/*
 * Fetches one dubber by id and, on the main thread, posts it to dubber and then posts DONE to
 * state. Because the posts are in that order, a state observer seeing DONE can read dubber. A
 * failure is only logged, leaving both values unchanged.
 */
package com.welvira.dubbing.ui.ai

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.model.bean.Dubber
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.model.resp.XResp
import com.welvira.dubbing.base.view.BaseViewModel

class DubberViewModel : BaseViewModel() {
    var state: MutableLiveData<State> = MutableLiveData()
    var dubber: MutableLiveData<Dubber> = MutableLiveData()

    fun getDubber(id: Int) : Disposable {
        return xrepo!!.getDubberById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .subscribe(
                { resp -> success(resp) },
                { failure() }
            )
    }

    fun success(resp: XResp<Dubber>) {
        log(this, "load dubber detail success ${resp.data}")
        dubber.postValue(resp.data)
        state.postValue(State.DONE)
    }

    fun failure() {
        log(this, "fail")
    }
}
