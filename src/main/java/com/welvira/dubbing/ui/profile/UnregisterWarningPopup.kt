/*
 * Shows a centered dialog that asks the user to confirm unregistering and reports the choice back
 * to the screen that opened it. That screen is taken from the construction context. onCreate
 * inflates the layout, gives itself to the binding as the click handler and sizes the window.
 * onClick passes on the confirm button and then closes the dialog.
 */
package com.welvira.dubbing.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.IconLabelBinding
import com.welvira.dubbing.R
import com.welvira.dubbing.base.view.Presenter
import androidx.appcompat.app.AppCompatDialog

class UnregisterWarningPopup(context: Context): AppCompatDialog(context, R.style.DialogTheme), Presenter {

    /**
     * The cast runs at construction, so a context that does not implement UnregisterListener
     * throws ClassCastException before the dialog is ever shown.
     */
    val listener: UnregisterListener = context as UnregisterListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.unregister_popup, null, false)
        setContentView(mBinding.root)
        // binds this presenter to the layout variable
        mBinding.setVariable(8, this)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(window!!.attributes)
        val dm = context.resources.displayMetrics
        lp.gravity = Gravity.CENTER
        // The width is 80% of the screen, so a screen 1080 px wide gives a dialog 864 px wide; the
        // height follows the content.
        lp.width = (dm.widthPixels * 0.8).toInt()
        lp.height = WRAP_CONTENT
        window!!.attributes = lp
    }

    override fun loadData(isRefresh: Boolean) {
    }

    lateinit var mBinding: IconLabelBinding

    override fun onClick(view: View?) {
        view?.id?.also {
            when(it) {
                R.id.unregister_ok -> listener.onUnregister()
            }
        }
        // Every click closes the dialog, but only the confirm button also calls onUnregister, so
        // any other bound button acts as cancel.
        dismiss()
    }
}
