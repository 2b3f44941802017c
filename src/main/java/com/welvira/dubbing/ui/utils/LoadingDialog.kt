/*
 * Shows a progress dialog with a message only after a 500 ms delay, and once it is visible keeps
 * it up for at least 500 ms, so short tasks never make it flash. showDialog posts a delayed show
 * runnable on a Handler. hideDialog cancels a pending show, then either dismisses at once or posts
 * a delayed hide for the rest of the minimum time. Both runnables share the posted flags,
 * mDismissed and mStartTime, which keep each runnable queued at most once.
 */
package com.welvira.dubbing.ui.utils

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.log
import app.databinding.BaseLoadingBinding
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil

class LoadingDialog(context: Context) : AppCompatDialog(context, R.style.DialogTheme) {

    private lateinit var mBinding: BaseLoadingBinding

    /**
     * Once the dialog is visible it stays at least this long; hidden 200 ms after showing, the
     * dismissal is posted 300 ms later.
     */
    private val MIN_SHOW_TIME = 500 // ms
    /**
     * A hideDialog call within this delay cancels the pending show, so the dialog never appears.
     */
    private val MIN_DELAY = 500 // ms

    /**
     * Set by hideDialog and cleared by showDialog; a delayed show that runs after a hide sees it
     * and does nothing.
     */
    private var mDismissed = false
    private var mPostedHide = false
    private var mPostedShow = false
    /**
     * The time the delayed show made the dialog visible, or -1 while it has not.
     */
    private var mStartTime = -1L
    private var mMessage = "处理中..."

    /**
     * A Handler built with no Looper uses the calling thread's looper, so the dialog must be
     * driven from a thread that has one.
     */
    private val mHandler = Handler()
    private val mDelayedHide = Runnable {
        mPostedHide = false
        mStartTime = -1L
        dismiss()
    }

    private val mDelayedShow = Runnable {
        mPostedShow = false
        if (!mDismissed) {
            mStartTime = System.currentTimeMillis()
            show()
            // The text is set after show() because the first show() runs onCreate, which
            // initializes mBinding.
            mBinding.tipsText.text = mMessage
        }
    }

    fun hideDialog() {
        mDismissed = true
        mHandler.removeCallbacks(mDelayedShow)
        mPostedShow = false
        val diff = System.currentTimeMillis() - mStartTime
        // With mStartTime at -1 the dialog was never shown by the delayed runnable, so there is no
        // minimum time to wait.
        if (diff >= MIN_SHOW_TIME || mStartTime == -1L) {
            dismiss()
        } else {
            // Repeated hideDialog calls queue only one delayed hide.
            if (!mPostedHide) {
                mHandler.postDelayed(mDelayedHide, MIN_SHOW_TIME - diff)
                mPostedHide = true
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        log("onAttachedToWindow()")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log("onCreate")
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        val inflater = LayoutInflater.from(context)
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.loading_popup, null, false)
        setContentView(mBinding.root)
        // The title is set here and again on each delayed show, so a new message replaces it.
        mBinding.tipsText.text = mMessage
        mBinding.setVariable(8, this)
        //重新设置宽高
        val params = WindowManager.LayoutParams()
        params.copyFrom(window!!.attributes)
        params.gravity = Gravity.CENTER
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = params
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending runnables are dropped so neither runs after the dialog has left its window.
        mHandler.removeCallbacks(mDelayedHide)
        mHandler.removeCallbacks(mDelayedShow)
    }

    fun showDialog(message: String?) {
        log("showDialog")
        // A null message throws NullPointerException here.
        mMessage = message!!
        mStartTime = -1L
        mDismissed = false
        mHandler.removeCallbacks(mDelayedHide)
        mPostedHide = false
        // A show that is already pending keeps its original delay, but it still shows the new
        // message because it reads mMessage when it runs.
        if (!mPostedShow) {
            mHandler.postDelayed(mDelayedShow, MIN_DELAY.toLong())
            mPostedShow = true
        }
    }

}
