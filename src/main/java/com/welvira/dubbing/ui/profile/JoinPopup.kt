/*
 * Shows a bottom-anchored, full-width confirmation dialog that the user cannot cancel with back or
 * an outside tap. onCreate inflates the layout and registers the dialog itself as the click
 * presenter. onClick forwards only the confirm button to the JoinListener, then dismisses on any
 * click.
 */
package com.welvira.dubbing.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import app.databinding.JoinAllBindingBase
import com.welvira.dubbing.R
import com.welvira.dubbing.base.view.Presenter

class JoinPopup(context: Context, val listener: JoinListener) : AppCompatDialog(context, R.style.DialogTheme),
    Presenter {

    lateinit var mBinding: JoinAllBindingBase

    override fun loadData(isRefresh: Boolean) {}

    override fun onClick(view: View?) {
        view?.let {
            if (it.id == R.id.join_member_ok) {
                listener.onJoinConfirm()
            }
        }
        // Runs for every click, so any other clickable view in the layout closes the dialog
        // without notifying the listener.
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)

        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.popup_join_member,
            null, false
        )
        setContentView(mBinding.root)
        mBinding.setVariable(8, this)

        val attributes = WindowManager.LayoutParams()
        // Copies the current window attributes first, so only gravity and size change when they
        // are assigned back.
        attributes.copyFrom(this@JoinPopup.window!!.attributes)
        attributes.gravity = Gravity.BOTTOM
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        this@JoinPopup.window!!.attributes = attributes
    }
}
