/*
 * Exposes the repository's payment, user-info and VIP-package requests as Observables for views.
 * Each request does its work on the IO scheduler and delivers results on the Android main thread.
 * The class also holds a bindable list of VIP packages.
 */
package com.welvira.dubbing.ui.profile

import androidx.databinding.ObservableArrayList
import com.welvira.dubbing.base.model.bean.XUser
import com.welvira.dubbing.base.model.resp.PrepayEntityAli
import com.welvira.dubbing.base.model.resp.PrepayEntityWechat
import com.welvira.dubbing.base.model.resp.VipPkg
import com.welvira.dubbing.base.model.resp.VipPkgResp
import com.welvira.dubbing.base.model.resp.XResp
import com.welvira.dubbing.base.view.BaseViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class JoinViewModel : BaseViewModel() {

    /**
     * An ObservableArrayList, so views bound to it update whenever packages are added.
     */
    var vipPkg: ObservableArrayList<VipPkg> = ObservableArrayList()


    /**
     * Like every method here, this returns null when xrepo is null, so callers must handle a
     * missing Observable. The good string is passed to the repository unchanged.
     */
    fun prepayByAli(good: String): Observable<XResp<PrepayEntityAli>>? =
        xrepo?.prepayByAli(good)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())

    // 启动微信支付
    fun prepayByWechat(good: String): Observable<XResp<PrepayEntityWechat>>? =
        xrepo?.prepayByWechat(good)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())

    fun refreshUserInfo(): Observable<XResp<XUser>>? {
        return xrepo?.getUserInfo()?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The type is forwarded unchanged, and the response is returned rather than copied into
     * vipPkg.
     */
    fun getVipPkg(type: Int): Observable<XResp<VipPkgResp>>? =
        xrepo?.getVipPkg(type)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())

}
