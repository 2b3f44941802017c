package com.welvira.dubbing.ui.exp

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.model.bean.DemoVideo
import com.welvira.dubbing.base.model.bean.ListDemoVideo
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.model.resp.XResp
import com.welvira.dubbing.base.view.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class ExpVideoViewModel : BaseViewModel() {
    var state: MutableLiveData<State> = MutableLiveData()

    var allVideo = ObservableArrayList<DemoVideo>()

    private val disposables = CompositeDisposable()

    /**
     * Fetches only the first page, up to 50 items. The Disposable is also kept here and disposed
     * when the view model is cleared. A failure only logs and leaves state unchanged, so observers
     * never refresh.
     */
    fun getDemoVideoByCategory(cat: Int) = xrepo!!.getDemoVideoByCategory(cat, page = 1, size = 50)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
        }
        .subscribe(
            { videoReady(it) }, {
                failure()
            }
        ).also { disposables.add(it) }

    override fun onCleared() = disposables.dispose()

    fun videoReady(resp: XResp<ListDemoVideo>) {
        log(this, "success with video list: " + resp.data.data)
        // Appends to what is already held. Nothing here clears the list, so each successful load
        // adds to it.
        allVideo.addAll(resp.data.data)
        state.postValue(State.DONE)
    }

    fun failure() {
        log(this, "failure")
    }
}
