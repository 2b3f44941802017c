/*
 * Runs the permission settings screen. Back closes it, and both permission rows open the system
 * app-details settings page for this package, where the user changes permissions.
 */
package com.welvira.dubbing.ui.profile

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.databinding.PermissionManageBindingBase
import com.welvira.dubbing.R
import com.welvira.dubbing.base.view.BaseActivity

// 权限设置页
class PermissionManageActivity : BaseActivity<PermissionManageBindingBase>() {

    override fun initPresenter() {
        mBinding.apply {
            // Passes the activity to the layout binding under variable id 8.
            setVariable(8, this@PermissionManageActivity)
        }
    }

    override fun initView() {
        setStatusBar(true)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.page_back -> finish()
            R.id.permission_phone, R.id.permission_storage -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // Uri.fromParts builds a package URI from the app's own package name, which tells
                // the details screen which app to show.
                intent.data = Uri.fromParts("package", mContext.packageName, null)
                // startActivity throws when no activity handles the intent. The catch keeps the
                // screen open and only prints the stack trace.
                try {
                    mContext.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_permission_manage
    override fun loadData(isRefresh: Boolean) {
    }
}
