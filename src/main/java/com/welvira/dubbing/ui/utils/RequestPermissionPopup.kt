/*
 * A bottom-anchored, full-width dialog that asks the user about a permission and passes the answer
 * to the Context that created it. That Context must implement RequestPermissionListener, or
 * construction fails with ClassCastException. Clicks on the two button ids go to the listener, and
 * then the dialog dismisses.
 */
package com.welvira.dubbing.ui.utils

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.welvira.dubbing.R
import com.welvira.dubbing.base.view.Presenter
import app.databinding.PermissionBindingBase
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil

class RequestPermissionPopup(context: Context) :
    AppCompatDialog(context, R.style.DialogTheme), Presenter {

    lateinit var mBinding: PermissionBindingBase
    private var listener: RequestPermissionListener = context as RequestPermissionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        val inflater = LayoutInflater.from(context)
        // With a null parent, the layout root's size attributes are not applied, so the window
        // attributes set below decide the size.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.popup_request_permission, null, false
        )
        setContentView(mBinding.root)
        mBinding.setVariable(8, this)
        //重新设置宽高
        val params = WindowManager.LayoutParams()
        // Copying keeps the theme's window attributes and changes only gravity and size.
        params.copyFrom(window!!.attributes)
        //底部显示
        params.gravity = Gravity.BOTTOM
        //宽度占满
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        // The height follows the layout.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = params
    }

    /**
     * Required by Presenter; this dialog has nothing to load.
     */
    override fun loadData(isRefresh: Boolean) {

    }

    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
                R.id.request_permission_ok -> listener.onPermissionRequestAgree()
                R.id.request_permission_close -> listener.onPermissionRequestDisagree()
            }
        }
        // Any click dismisses the dialog, including a null view or an unlisted id; the listener
        // runs first.
        this.dismiss()
    }

}
