package com.welvira.dubbing.ui.ai

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.model.bean.ListTtsTask
import com.welvira.dubbing.base.model.bean.TtsTask
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.model.resp.XResp
import com.welvira.dubbing.base.view.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.databinding.ObservableArrayList
import io.reactivex.rxjava3.schedulers.Schedulers

class AllTaskViewModel : BaseViewModel() {
    var state = MutableLiveData<State>()
    var allTask = ObservableArrayList<TtsTask>()

    private var mIsRefresh = true

    fun getAllTask(isRefresh: Boolean) {
        // Kept so success() knows whether to replace or append to the list.
        mIsRefresh = isRefresh
        // pages of 20 items, numbered from 1; after a partial page comes the next (empty) one, not
        // that page again
        val page = if (isRefresh) 1 else 1 + (allTask.size + PAGE_SIZE - 1) / PAGE_SIZE

        xrepo!!.getAllTask(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }.subscribe({ success(it) }, { failure() })
    }

    fun success(resp: XResp<ListTtsTask>) {
        // Cleared only once the response arrives, so a refresh keeps showing the old items until
        // then; a refused one (no data) keeps them.
        val tasks = resp.data.data
        if (mIsRefresh) allTask.clear()
        allTask.addAll(tasks)
        state.postValue(State.DONE)
    }

    fun failure() {
        log(this, "getAllTask failure")
        state.postValue(State.ERROR)
    }
}
