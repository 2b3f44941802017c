/*
 * Sends the WeChat login request on the io scheduler and holds each result for one second before
 * delivering it on the main thread. The stream is returned unsubscribed, so the caller decides how
 * to handle success and failure. tips carries status text to the layout.
 */
package com.welvira.dubbing.ui.login

import androidx.databinding.ObservableField
import com.welvira.dubbing.base.view.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LoginViewModel : BaseViewModel() {
    var tips = ObservableField<String>()

    fun loginWithWechat(
        code: String,
        sign: String
    ) = xrepo!!.loginByWeChat(code, sign)
        .subscribeOn(Schedulers.io())
        .delay(1, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
        }
        .doAfterTerminate {
        }
}
