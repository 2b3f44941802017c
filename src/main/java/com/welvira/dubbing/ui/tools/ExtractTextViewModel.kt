/*
 * Runs the text-extraction and link-parsing requests through xrepo and exposes their results as
 * LiveData for the screens to observe. Every request subscribes on the io scheduler and hops to
 * the main thread. Its ready handler then posts the payload and then State.DONE to that request's
 * own state field. Results land in separate fields per kind, with extract and poll sharing
 * mExtractTask. Only getExtractTaskById, getPTTObject and unifyParse return their Disposable, and
 * xrepo must be set before any call, since the !! throws otherwise.
 */
package com.welvira.dubbing.ui.tools

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.model.bean.AudioToTextObject
import com.welvira.dubbing.base.model.bean.ExtractTask
import com.welvira.dubbing.base.model.bean.PicToTextObject
import com.welvira.dubbing.base.model.bean.VideoParseResult
import com.welvira.dubbing.base.model.bean.VideoResp
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.model.resp.XResp
import com.welvira.dubbing.base.view.BaseViewModel
import java.util.concurrent.TimeUnit

class ExtractTextViewModel : BaseViewModel() {
    /**
     * Tracks unifyParse: LOADING on subscribe, DONE from success, and ERROR from failure's default
     * target.
     */
    var state: MutableLiveData<State> = MutableLiveData()
    var linkText: MutableLiveData<String> = MutableLiveData()
    var videoResult: MutableLiveData<VideoParseResult> = MutableLiveData<VideoParseResult>()

    var extractState: MutableLiveData<State> = MutableLiveData()
    /**
     * No LOADING is posted on subscribe here, unlike getExtractTaskById; both requests end in
     * extractResultReady.
     */
    fun extractText(media: String, file: String, type: String) {
        xrepo!!.extractText(media, file, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .subscribe({ extractResultReady(it) }, { failure(extractState) })

    }

    var mExtractTask: MutableLiveData<ExtractTask> = MutableLiveData()
    /**
     * The task is posted ahead of State.DONE, and since both extract calls land here, mExtractTask
     * holds whichever response arrived last.
     */
    fun extractResultReady(resp: XResp<ExtractTask>) {
        log(this, "extract ready: $resp")
        mExtractTask.postValue(resp.data)
        extractState.postValue(State.DONE)
    }

    fun getExtractTaskById(task: String): Disposable {
        return xrepo!!.getExtractTaskById(task)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { extractState.postValue(State.LOADING) }
            .subscribe({ extractResultReady(it) }, { failure(extractState) })
    }

    var pttState: MutableLiveData<State> = MutableLiveData()
    var pttObject: MutableLiveData<PicToTextObject> = MutableLiveData<PicToTextObject>()
    fun getPTTObject(url: String): Disposable {
        return xrepo!!.getPicToTextObject(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .subscribe({ pttReady(it) }, { failure(pttState) })
    }

    fun pttReady(resp: PicToTextObject) {
        pttObject.postValue(resp)
        pttState.postValue(State.DONE)
    }

    var attState: MutableLiveData<State> = MutableLiveData()
    var attObject: MutableLiveData<AudioToTextObject> = MutableLiveData<AudioToTextObject>()
    fun getATTObject(url: String) {
        xrepo!!.getAudioToTextObject(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .subscribe({ attReady(it) }, { failure() })
    }

    fun attReady(resp: AudioToTextObject) {
        attObject.postValue(resp)
        attState.postValue(State.DONE)
    }

    var vttState: MutableLiveData<State> = MutableLiveData()
    var vttObject: MutableLiveData<AudioToTextObject> = MutableLiveData<AudioToTextObject>()
    /**
     * Calls the same getAudioToTextObject request as getATTObject but publishes into vttObject and
     * vttState, keeping the two result streams apart.
     */
    fun getVTTObject(url: String) {
        xrepo!!.getAudioToTextObject(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .subscribe({ vttReady(it) }, { failure() })
    }

    fun vttReady(resp: AudioToTextObject) {
        vttObject.postValue(resp)
        vttState.postValue(State.DONE)
    }

    /**
     * LOADING is posted at subscription. delay(1, SECONDS) holds a successful result back one
     * second before it reaches the main thread, while by delay's default an error passes through
     * without waiting.
     */
    fun unifyParse(url: String): Disposable {
        return xrepo!!.unifyParse(url)
            .subscribeOn(Schedulers.io())
            .delay(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { state.postValue(State.LOADING) }
            .subscribe({ success(it) }, { failure() })
    }

    /**
     * videoResult is always posted, but linkText only changes when the parsed title is non-empty;
     * an empty title keeps linkText's previous value.
     */
    fun success(resp: VideoResp<VideoParseResult>) {
        log(this, "parse success ${resp.data}")
        val data = resp.data
        videoResult.postValue(resp.data)
        if (data.title.isNotEmpty()) linkText.postValue(data.title)
        state.postValue(State.DONE)
    }

    /**
     * The error itself is not logged. A failure surfaces as State.ERROR on [target]: the failed
     * request's own state for extract, poll and picture-to-text, state for the others.
     */
    fun failure(target: MutableLiveData<State> = state) {
        log(this, "fail")
        target.postValue(State.ERROR)
    }
}
