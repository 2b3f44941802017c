/*
 * Startup screen that shows a privacy popup until the active tag has been recorded, and otherwise
 * goes straight to the splash flow. When the user agrees, onAgree records the tag's timestamp,
 * removes the tag from the persisted pending set, initialises the TalkingData and AppLog SDKs, and
 * then calls startSplash. On the "toutiao" channel startSplash creates the ad client and loads a
 * splash ad; any other channel moves on at once. Each path that leaves the splash goes through
 * finishSelf, which opens MainActivity and then finishes this activity through a handler message.
 */
package com.welvira.dubbing.ui.main

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import app.databinding.BaseSplashBinding
import tags.TagRegistry
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.tendcloud.tenddata.TCAgent
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.getChannel
import com.welvira.dubbing.base.helper.getHeight
import com.welvira.dubbing.base.helper.getHeightInDp
import com.welvira.dubbing.base.helper.getWidth
import com.welvira.dubbing.base.helper.getWidthInDp
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.model.Constants
import com.welvira.dubbing.base.view.BaseActivity
import com.welvira.dubbing.helper.navigateToActivity
import com.bytedance.applog.InitConfig
import com.bytedance.applog.AppLog
import callbacks.DefaultSdkCallback
import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.concurrent.ExecutionException

class SplashActivity : BaseActivity<BaseSplashBinding>(), PrivacyListener {

    /**
     * Assigned only in the "toutiao" branch of startSplash, just before loadSplashAd reads it.
     */
    private lateinit var mTTAdNative: TTAdNative

    private lateinit var privacyPopup: PrivacyPopup

    /**
     * Runs on the main looper; the only message it acts on is what == 0x11, which finishes the
     * activity.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0x11) {
                finish()
            }
        }
    }

    override fun initView() {
        setStatusBar(true)

        // Until onAgree has recorded the tag, every launch shows the consent popup instead of the
        // splash.
        if (!TagRegistry.isDone(Constants.TAG_ACTIVE)) {
            PrivacyPopup(this).also { privacyPopup = it }.show()
        } else {
            startSplash()
        }
    }

    /**
     * The finish is queued rather than called directly, so it runs on the main thread in a later
     * loop pass, after navigation has been requested.
     */
    internal fun finishSelf() {
        navigateToActivity(MainActivity::class.java, false)
        mHandler.sendEmptyMessage(0x11)
    }

    /**
     * Image size is given in pixels and express view size in dp, from the same screen
     * measurements; the 3000 passed to loadSplashAd is the load timeout in milliseconds.
     */
    private fun loadSplashAd() {
        val adSlot = AdSlot.Builder().setCodeId("YOUR_SPLASH_CODE_ID")
                .setImageAcceptedSize(getWidth(this@SplashActivity), getHeight(this@SplashActivity))
                .setExpressViewAcceptedSize(getWidthInDp(this@SplashActivity), getHeightInDp(this@SplashActivity))
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build()
        mTTAdNative.loadSplashAd(adSlot,

                object : TTAdNative.SplashAdListener {
                    override fun onSplashAdLoad(ad: TTSplashAd?) {
                        if (ad == null) return
                        val view = ad.splashView
                        // If the container is missing or the activity is already finishing, the ad
                        // is dropped and the app continues to MainActivity.
                        if (mBinding.splashContainer != null && !isFinishing) {
                            ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                                override fun onAdClicked(view: View?, type: Int) {
                                }

                                override fun onAdShow(view: View?, type: Int) {
                                }

                                // Both skipping and the end of the ad countdown lead on to
                                // MainActivity.
                                override fun onAdSkip() {
                                    finishSelf()
                                }

                                override fun onAdTimeOver() {
                                    finishSelf()
                                }

                            })
                            // Clearing first keeps only the newest splash view in the container.
                            mBinding.splashContainer.run {
                                removeAllViews()
                                addView(view)
                            }
                        } else {
                            finishSelf()
                        }
                    }

                    // A timeout or a load error also falls through to MainActivity, so a failed ad
                    // does not hold up startup.
                    override fun onTimeout() {
                        log(this, "TT-Splash onTimeout")
                        finishSelf()
                    }

                    override fun onError(code: Int, message: String?) {
                        log(this, "TT-Splash onError $code & $message")
                        finishSelf()
                    }

                }, 3000)
    }

    private fun startSplash() {
        // Only the "toutiao" channel shows a splash ad.
        when (getChannel(this, this)) {
            "toutiao" -> {
                mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)
                loadSplashAd()
            }
            else -> {
                finishSelf()
            }
        }
    }

    /**
     * Steps run in a fixed order: persist the consent record, clear the pending entry, initialise
     * analytics, then start the splash.
     */
    override fun onAgree() {
        val tag = Constants.TAG_ACTIVE

        // Record the time the tag was marked
        val lastSeenMap = TagRegistry.lastSeenMap
        val time = Date().time
        // The map must be loaded before it is read; a missing entry starts a new list, so the
        // first consent gives a one-element list holding the current time.
        lastSeenMap.loadIfNeeded()
        var list: MutableList<Long>? = lastSeenMap.map[tag]
        if (list == null) {
            list = ArrayList(1)
        }
        list.add(time)
        lastSeenMap.map[tag] = list
        // The full list is written back as one string under the tag key; apply saves it
        // asynchronously.
        val editor = lastSeenMap.preferences.edit()
        editor.putString(tag, lastSeenMap.listToString(list))
        editor.apply()
        TagRegistry.sessionTags.add(tag)

        // Remove the tag from the persisted pending set
        val toDoSet = TagRegistry.toDoSet
        // The pending set is loaded lazily by blocking on the loader's future; if the future
        // fails, preferences stays null and the !! below throws NullPointerException.
        if (toDoSet.preferences == null) {
            val loader = toDoSet.preferencesLoader
            var preferences: SharedPreferences? = null
            try {
                preferences = loader.future.get()
            } catch (e: InterruptedException) {
            } catch (e: ExecutionException) {
            }
            toDoSet.preferences = preferences
            // Copies the stored string set so that it can be changed locally before being written
            // back.
            toDoSet.values = HashSet(preferences!!.getStringSet("PersistedSetValues", HashSet()))
        }
        toDoSet.values.remove(tag)
        val editor2 = toDoSet.preferences.edit()
        // The whole set, minus this tag, replaces the stored set.
        editor2.putStringSet("PersistedSetValues", toDoSet.values)
        editor2.apply()

        // TalkingData is tagged with the same channel string used to pick the splash path, and
        // also reports uncaught exceptions.
        TCAgent.init(this, "YOUR_TALKINGDATA_APP_ID", getChannel(this, this))
        TCAgent.setReportUncaughtExceptions(true)

        AppLog.init(
            this,
            InitConfig("YOUR_APPLOG_APP_ID", getChannel(this, this)).apply {
                setUriConfig(0)
                callback = DefaultSdkCallback()
                attributionEnabled = true
                isAutoTrackEnabled = true
            })

        startSplash()
    }

    /**
     * Declining closes the app screen without opening MainActivity.
     */
    override fun onDisagree() {
        finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initPresenter() {}

    override fun loadData(isRefresh: Boolean) {}
}
