/*
 * Loads the main screen's hot dubbers, categories, per-category dubber lists and a default dubber
 * from XRepo, and submits text-to-speech jobs. Each request hands its response to a matching
 * handler below, which stores the data and posts State.DONE. Every request routes errors to
 * failure(), which only logs, so on a network error observers see no state change at all. Most
 * loaders dereference xrepo with !!, so it must be set before they are called. content must hold
 * text before submitTts runs.
 */
package com.welvira.dubbing.ui.main

import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.model.bean.Dubber
import com.welvira.dubbing.base.model.bean.DubberCategory
import com.welvira.dubbing.base.model.bean.DubbingConfig
import com.welvira.dubbing.base.model.bean.ListDubber
import com.welvira.dubbing.base.model.bean.PlayerState
import com.welvira.dubbing.base.model.bean.TtsTask
import com.welvira.dubbing.base.model.bean.XUser
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.model.repo.XRepo
import com.welvira.dubbing.base.model.resp.XResp
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.base.view.BaseViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Main-screen state: repo calls run on Schedulers.io() and deliver on the main thread, and each
 * result is published through a LiveData plus a matching State.
 */
class MainViewModel : BaseViewModel() {
    val user = SPUtil.userLive
    var playingDubber = MutableLiveData<Dubber>()
    var playingDubberState = MutableLiveData<PlayerState>()
    /**
     * A plain list, not LiveData, so observers learn of new entries only through allCatState.
     */
    var allCat = mutableListOf<DubberCategory>()
    var allCatState = MutableLiveData<State>()
    var hotDubbers = MutableLiveData<List<Dubber>>()
    var hotDubbersState = MutableLiveData<State>()
    var defDubber = MutableLiveData<Dubber>()
    /**
     * Per-category cache keyed by the cat passed to getDubberByCat. A later response for the same
     * cat overwrites the earlier list. It is a plain map, so observers must watch
     * getDubberByCatState to learn of changes.
     */
    var dubberMap = mutableMapOf<Int, List<Dubber>>()
    var getDubberByCatState = MutableLiveData<State>()
    var content = MutableLiveData<String>()
    var contentLength = MutableLiveData("0/5000字")
    var ttsTask = MutableLiveData<TtsTask>()
    var ttsTaskState = MutableLiveData<State>()

    /**
     * Passes resp.data straight to hotDubbersReady. The subscription's Disposable is not returned,
     * so a caller cannot cancel this load.
     */
    fun loadHotDubbers() {
        xrepo!!.getHotDubbers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }.subscribe(
                { resp ->
                    hotDubbersReady(resp.data)
                }, {
                    failure()
                }
            )
    }

    /**
     * The Disposable is returned so the caller can cancel. The result lands in defDubber with no
     * companion State.
     */
    fun getDubberById(id: Int): Disposable {
        return xrepo!!.getDubberById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                }.subscribe(
                        { resp ->
                            dubberDetailReady(resp)
                        }, {
                            failure()
                        }
                )
    }
    /**
     * Uses xrepo?.run, so with no repo it requests nothing and returns null, where the !! loaders
     * would throw.
     */
    fun getDubberCategory(): Disposable? {
        return xrepo?.run {
            getDubberCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                }.subscribe(
                    { resp ->
                        dubberCategoryReady(resp)
                    }, {
                        failure()
                    }
                )
        }
    }

    /**
     * The 100 ms delay is applied after the io subscription and before the switch to the main
     * thread. cat is captured so the response is stored under the id that was requested.
     */
    fun getDubberByCat(cat: Int): Disposable {
        return xrepo!!.getDubber(cat)
            .subscribeOn(Schedulers.io())
            .delay(100,TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }
            .subscribe(
                { resp ->
                    dubberListResp(cat, resp)
                }, {
                    failure()
                }
            )
    }

    /**
     * Replaces rather than appends, so a second call (the activity recreated) does not repeat the
     * categories. DONE is posted even when data is null.
     */
    fun dubberCategoryReady(resp: XResp<List<DubberCategory>>) {
        resp.data?.run{
            log(this@MainViewModel, "$size dubber cats returned ")
            allCat.clear()
            allCat.addAll(this)
        }
        allCatState.postValue(State.DONE)
    }

    /**
     * content.value!! throws if content was never set. Media is fixed to "mp3", emotion is sent as
     * style, and the speed, volume, bgm volume and pitch all come from config.
     */
    fun submitTts(dubberId: Int, bgm: Int, emotion: Int, config: DubbingConfig) {
        xrepo!!.submitTts(
            dubberId = dubberId, bgmId = bgm, speed = config.speed, volume = config.volume,
            bgmVolume = config.bgmVolume, pitch = config.pitch, media = "mp3", style = emotion,
            content = content.value!!
        ).subscribeOn(Schedulers.io())
            .delay(100,TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    submitSuccess(it)
                }, {
                    failure()
                }
            )
    }

    fun submitSuccess(resp: XResp<TtsTask>) {
        log(this, "submit tts success with task: $resp")
        // Only code 200 counts as success. Any other code posts ERROR and leaves ttsTask at its
        // previous value.
        if (resp.code == 200) {
            ttsTask.postValue(resp.data)
            ttsTaskState.postValue(State.DONE)
        } else {
            ttsTaskState.postValue(State.ERROR)
        }
    }

    fun dubberDetailReady(resp: XResp<Dubber>) {
        defDubber.postValue(resp.data)
    }

    fun dubberListResp(cat: Int, resp: XResp<ListDubber>) {
        log(this,"instance "+this+resp.data.data)
        // The list is the inner data of the ListDubber payload. It replaces any earlier entry for
        // cat before DONE is posted.
        dubberMap[cat] = resp.data.data
        getDubberByCatState.postValue(State.DONE)
    }

    fun hotDubbersReady(resp: List<Dubber>) {
        hotDubbers.postValue(resp)
        hotDubbersState.postValue(State.DONE)
    }

    /**
     * Posts no State, so a failed load leaves every *State LiveData at its last value.
     */
    fun failure() = log(this, "fail")

}
