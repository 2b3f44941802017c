/*
 * Loads template categories and per-category template lists from the repository on the IO
 * scheduler and delivers them on the main thread. Each success path first replaces the cached data
 * and then posts DONE to its own state LiveData, so observers reacting to DONE read the fresh
 * data. Each error path posts ERROR to that same state instead. Both fetch methods return their
 * Disposable, which leaves cancellation to the caller.
 */
package com.welvira.dubbing.ui.tools

import androidx.lifecycle.MutableLiveData
import com.welvira.dubbing.base.model.bean.DubbingTemplate
import com.welvira.dubbing.base.model.bean.ListTemplates
import com.welvira.dubbing.base.model.bean.TemplateCat
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.model.resp.XResp
import com.welvira.dubbing.base.view.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class TemplatesViewModel : BaseViewModel() {
    var playingTemplate: DubbingTemplate? = null
    var allCats: MutableList<TemplateCat> = arrayListOf()
    var allCatsState = MutableLiveData<State>()
    /**
     * Keyed by category id; fetching a category again overwrites its entry.
     */
    var templatesMap: MutableMap<Int, List<DubbingTemplate>> = mutableMapOf()
    var getTemplatesByCatState = MutableLiveData<State>()

    fun catListReady(resp: XResp<List<TemplateCat>>) {
        allCats.clear()
        allCats.addAll(resp.data)
        allCatsState.postValue(State.DONE)
    }

    fun templatesReady(cat: Int, resp: XResp<ListTemplates>) {
        templatesMap[cat] = resp.data.data
        getTemplatesByCatState.postValue(State.DONE)
    }

    /**
     * Both fetches end here on error; [target] is the failed fetch's own state.
     */
    fun failure(target: MutableLiveData<State> = allCatsState) {
        target.postValue(State.ERROR)
    }

    fun getAllCats(): Disposable {
        return xrepo!!.getAllCategoryOfTemplates()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }
            .subscribe({
                catListReady(it)
            }) {
                // The default argument makes this target allCatsState.
                failure()
            }
    }

    fun getTemplatesByCat(cat: Int): Disposable {
        // Requests page 1 with a page size of 50, so only the first 50 templates of a category are
        // loaded.
        return xrepo!!.getTemplatesByCat(cat, 1, 50)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }
            .subscribe({
                templatesReady(cat, it)
            }) {
                failure(getTemplatesByCatState)
            }
    }
}
