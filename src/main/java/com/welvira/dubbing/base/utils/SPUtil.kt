/*
 * Keeps app settings and the logged-in user in a private SharedPreferences file, storing objects
 * as Gson JSON strings under fixed keys. init must run before any property is read or written,
 * because prefs is lateinit. Reading user pushes the stored value into userLive, and writing user
 * posts the new value, so observers follow both.
 */
package com.welvira.dubbing.base.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.model.Constants
import com.welvira.dubbing.base.model.bean.BgmMusic
import com.welvira.dubbing.base.model.bean.Dubber
import com.welvira.dubbing.base.model.bean.DubbingConfig
import com.welvira.dubbing.base.model.bean.XUser

object SPUtil {

    lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("xapp.conf", Context.MODE_PRIVATE)
    }

    var userLive: MutableLiveData<XUser?> = MutableLiveData()

    var user: XUser?
        get() {
            // A missing key yields the default "", which Gson turns into null, so an absent login
            // reads as null.
            val userPersist = Gson().fromJson(prefs.getString("user_login", ""), XUser::class.java)
            if (userPersist != null) {
                log(this, "userPersist is not null and return $userPersist")
                // Posting on every non-null read means observers get an update each time user is
                // read, even when nothing changed.
                userLive.postValue(userPersist)
            } else {
                log(this, "userPersist is null and return ${userLive.value}")
            }
            return userPersist
        }
        set(value) {
            if (value != null) {
                // commit writes synchronously, while clearing below uses apply, which returns
                // before the write lands.
                prefs.edit().putString("user_login", Gson().toJson(value)).commit()
            } else {
                prefs.edit().remove("user_login").apply()
            }
            userLive.postValue(value)
        }

    fun logout() {
        // Goes through the setter, so the key is removed and userLive receives null.
        user = null
    }

    var emotion: Int
        get() {
            // Defaults to 1 when nothing has been stored.
            return prefs.getInt(Constants.TAG_DEF_EMOTION, 1)
        }
        set(value) {
            prefs.edit().putInt(Constants.TAG_DEF_EMOTION, value).commit()
        }

    var bgm: BgmMusic?
        get() {
            return Gson().fromJson(prefs.getString(Constants.TAG_DEF_BGM, ""), BgmMusic::class.java)
        }
        set(value) {
            if (value == null) prefs.edit().remove(Constants.TAG_DEF_BGM).commit()
            else prefs.edit().putString(Constants.TAG_DEF_BGM, Gson().toJson(value)).commit()
        }

    var config: DubbingConfig
        get() {
            // With no stored config, a fresh DubbingConfig(0, 50, 0, 50) is returned, and that
            // default is not written back.
            return Gson().fromJson(prefs.getString(Constants.TAG_DEF_CONFIG, ""), DubbingConfig::class.java)
                ?: DubbingConfig(0, 50, 0, 50)
        }
        set(value) {
            prefs.edit().putString(Constants.TAG_DEF_CONFIG, Gson().toJson(value)).commit()
        }

    var dubber: Dubber?
        get() {
            return Gson().fromJson(prefs.getString(Constants.TAG_DEF_DUBBER, ""), Dubber::class.java)
        }
        set(value) {
            if (value == null) prefs.edit().remove(Constants.TAG_DEF_DUBBER).commit()
            else prefs.edit().putString(Constants.TAG_DEF_DUBBER, Gson().toJson(value)).commit()
        }

    /**
     * 审核模式
     */
    var inAudit = true
}
