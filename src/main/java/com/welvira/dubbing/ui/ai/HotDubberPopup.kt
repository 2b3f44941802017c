/*
 * A bottom dialog showing one dubber, with buttons to preview the voice, use this dubber or open
 * the full list. The constructor casts the context to HotDubberListener, so a context that does
 * not implement it throws ClassCastException at creation. One MediaPlayer lives as long as the
 * dialog and is released on dismiss.
 */
package com.welvira.dubbing.ui.ai

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import app.databinding.HotDubbersBinding
import com.welvira.dubbing.R
import com.welvira.dubbing.base.model.bean.Dubber
import com.welvira.dubbing.base.view.Presenter

/**
 * Suggests one hot dubber. The hosting context must implement HotDubberListener.
 */
class HotDubberPopup(context: Context, val dubber: Dubber) :
    AppCompatDialog(context, R.style.DialogTheme), Presenter {

    val listener: HotDubberListener = context as HotDubberListener

    lateinit var mBinding: HotDubbersBinding

    private val mediaPlayer = MediaPlayer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.popup_hot_dubbers,
            null, false
        )
        setContentView(mBinding.root)
        mBinding.setVariable(6, dubber)
        mBinding.setVariable(8, this)
        val attributes = WindowManager.LayoutParams()
        attributes.copyFrom(window!!.attributes)
        attributes.gravity = Gravity.BOTTOM
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = attributes
        // A released player cannot be reset. If this same instance is shown again and play is
        // pressed, the released player is hit, so each dialog instance is good for one showing.
        setOnDismissListener { mediaPlayer.release() }
    }

    override fun loadData(isRefresh: Boolean) {}

    /**
     * Play keeps the popup open; every other button closes it.
     */
    override fun onClick(view: View?) {
        view ?: return
        when (view.id) {
            R.id.hot_dubber_play -> {
                // A null or empty demoAudio makes play do nothing, and the dialog stays open.
                if (!TextUtils.isEmpty(dubber.demoAudio)) {
                    // reset returns the player to idle, so play can be pressed again while a clip
                    // is loading or playing.
                    mediaPlayer.reset()
                    mediaPlayer.setDataSource(dubber.demoAudio)
                    mediaPlayer.setOnPreparedListener { it.start() }
                    // Preparing asynchronously keeps the main thread free; playback starts in the
                    // prepared callback.
                    mediaPlayer.prepareAsync()
                }
                return
            }
            R.id.hot_dubber_use -> listener.onHotDubber(dubber)
            R.id.hot_dubber_all -> listener.onHotAll()
        }
        dismiss()
    }
}
