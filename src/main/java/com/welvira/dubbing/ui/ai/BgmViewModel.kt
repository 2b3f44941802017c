/*
 * Holds the background music data for the chooser screen: the categories, per-category track
 * lists, a flat track list and the track being previewed. Each fetch runs on the io scheduler and
 * delivers on the main thread. The result is written into a field before DONE is posted to the
 * LiveData the screens observe. Failures are only logged, and no State is posted for them.
 */
package com.welvira.dubbing.ui.ai

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.model.bean.BgmCategory
import com.welvira.dubbing.base.model.bean.BgmMusic
import com.welvira.dubbing.base.model.bean.ListBgmMusic
import com.welvira.dubbing.base.model.bean.PlayerState
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.model.resp.XResp
import com.welvira.dubbing.base.view.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class BgmViewModel : BaseViewModel() {
    /**
     * Set by row taps. Rows compare their id with it to choose the play icon.
     */
    var playingBgm = MutableLiveData<BgmMusic>()
    var playerState = MutableLiveData<PlayerState>()
    var allBgmCat = mutableListOf<BgmCategory>()
    var allBgmCatState = MutableLiveData<State>()
    var state = MutableLiveData<State>()
    var allBgm: ObservableArrayList<BgmMusic> = ObservableArrayList<BgmMusic>()
    /**
     * Keyed by category id. Each successful load replaces that key's list.
     */
    var allBgmMusic = mutableMapOf<Int, List<BgmMusic>>()

    /**
     * Results go to allBgm through success(). The returned Disposable lets the caller cancel the
     * request.
     */
    fun getBgm(page: Int): Disposable {
        return xrepo!!.getBgm()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {}
                .subscribe({ success(it) }, { failure() })
    }

    /**
     * On success the list is stored under cat by musicByCat.
     */
    fun getBgmMusicByCat(cat: Int) {
        xrepo!!.getBgmMusicByCat(cat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {}
                .subscribe({
                    musicByCat(cat, it)
                }, { failure() })
    }

    fun getBgmCategory(): Disposable {
        return xrepo!!.getBgmCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {}
                .subscribe({ bgmCategoryReady(it) }, { failure() })
    }

    fun bgmCategoryReady(resp: XResp<List<BgmCategory>>) {
        // This appends rather than replaces, so a second successful call adds the categories
        // again.
        allBgmCat.addAll(resp.data)
        allBgmCatState.postValue(State.DONE)
    }

    fun musicByCat(cat: Int, resp: XResp<ListBgmMusic>) {
        // The same state LiveData is shared by every category, so all observers hear this DONE.
        allBgmMusic[cat] = resp.data.data
        state.postValue(State.DONE)
    }

    fun failure() {
        log("failure")
    }

    fun success(resp: XResp<ListBgmMusic>) {
        log("success with task list: ${resp.data}")
        // Appends to allBgm and posts on the same state LiveData that musicByCat uses.
        allBgm.addAll(resp.data.data)
        state.postValue(State.DONE)
    }
}
