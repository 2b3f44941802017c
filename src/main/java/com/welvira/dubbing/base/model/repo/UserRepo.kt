/*
 * Lazily builds one shared repository that sends WeChat login requests through the ApiService that
 * RetrofitService gives for an app id. Callers must go through getInstance, because the
 * companion's appid has to be filled in before the first construction.
 */
package com.welvira.dubbing.base.model.repo

import com.welvira.dubbing.base.model.ApiService
import com.welvira.dubbing.base.model.RetrofitService
import com.welvira.dubbing.base.model.bean.XUser
import com.welvira.dubbing.base.model.resp.XResp
import io.reactivex.rxjava3.core.Observable

class UserRepo {
    private val apiService: ApiService = RetrofitService.getInstance(appid)!!.api
    fun loginByWeChat(code: String, sign: String): Observable<XResp<XUser>> =
        apiService.loginWithWeChat(code, sign)

    companion object {
        const val USER_INFO = "tag_user_info"
        lateinit var appid: String

        @Volatile
        private var instance: UserRepo? = null
        fun getInstance(app: String): UserRepo? {
            // appid must be set before the constructor reads it
            appid = app
            // Double-checked locking: the volatile read skips the lock once an instance exists,
            // and the second check inside the lock stops two threads from both constructing. Later
            // calls still overwrite appid but return the first instance.
            return instance ?: synchronized(UserRepo::class.java) {
                instance ?: UserRepo().also {
                    instance = it
                }
            }
        }

    }
}
