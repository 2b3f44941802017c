/*
 * Base activity for data-bound screens. onCreate sets the status bar, calls initPresenter, and
 * then reads mBinding for the first time, which sets the content view. It then sets the lifecycle
 * owner and mContext, calls initView, and runs loadData(true) unless the two flags say otherwise.
 * Resume and pause report page start and end to TCAgent. The permission popup callbacks ask for
 * storage and phone-state permissions.
 */
package com.welvira.dubbing.base.view

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.tendcloud.tenddata.TCAgent
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.dispatchFailure
import com.welvira.dubbing.base.helper.toast
import com.welvira.dubbing.ui.utils.LoadingDialog
import com.welvira.dubbing.ui.utils.RequestPermissionListener
import com.welvira.dubbing.ui.utils.RequestPermissionPopup

import pub.devrel.easypermissions.EasyPermissions
import statusbar.StatusBarHelper

abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity(), Presenter,
    RequestPermissionListener {

    /**
     * Assigned in onCreate after the binding, so reading it earlier throws.
     */
    lateinit var mContext: Context
    /**
     * Read in onCreate only after initView, so initPresenter or initView can still turn off the
     * first load.
     */
    var autoRefresh = true
    /**
     * When true, onCreate skips the initial loadData entirely, whatever autoRefresh says.
     */
    var delayToTransition = false

    /**
     * First read sets the content view to getLayoutId() and binds it, so it must happen only once,
     * after the layout id is available; onCreate triggers it.
     */
    val mBinding: VB by lazy {
        DataBindingUtil.setContentView<VB>(this, getLayoutId())
    }

    lateinit var loadingDialog: LoadingDialog//等待弹框
    lateinit var requestPermissionDialog: RequestPermissionPopup//权限申请弹框


    abstract fun initPresenter()

    abstract fun initView()

    abstract fun getLayoutId(): Int

    abstract override fun loadData(isRefresh: Boolean)

    //处理StatusBar
    fun setStatusBar(dark: Boolean) {
        // Both branches call setup and set the same color; false differs only by also calling
        // setDarkIcons.
        if (dark) {
            // deep
            StatusBarHelper.setup(this)
            window.statusBarColor = getColor(R.color.colorStatusBar)
        } else {
            StatusBarHelper.setup(this)
            StatusBarHelper.setDarkIcons(this, 3)
            window.statusBarColor = getColor(R.color.colorStatusBar)
        }
    }

    /**
     * color is a color resource id resolved with getColor, not an ARGB value.
     */
    fun setStatusBarColor(color: Int, fontIconDark: Boolean) {
        StatusBarHelper.setup(this)
        if (fontIconDark) {
            StatusBarHelper.setDarkIcons(this, 3)
        }
        window.statusBarColor = getColor(color)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(false)
        initPresenter()
        // Unless initPresenter already read mBinding, this read inflates the layout and sets it as
        // the content view.
        mBinding.executePendingBindings()
        // Lets LiveData-backed binding expressions observe this activity.
        mBinding.lifecycleOwner = this
        mContext = this
        initView()
        if (delayToTransition.not()) {
            if (autoRefresh) {//默认为TRUE，为false时不自动加载
                loadData(true)
            }
        }
    }

    //检测权限
    fun checkPermissions() = EasyPermissions.hasPermissions(
        this,//读写权限
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE
    )

    override fun onResume() {
        super.onResume()
        // The page is named after the runtime subclass, so each screen is reported separately.
        TCAgent.onPageStart(this, javaClass.simpleName)
    }

    override fun onPause() {
        super.onPause()
        TCAgent.onPageEnd(this, javaClass.simpleName)
    }

    fun toastFailure(error: Throwable?) {
        dispatchFailure(this, error);
    }

    override fun onClick(view: View?) {}

    fun toastSuccess(msg: String?) {
        // A null message shows no toast at all.
        msg ?: return
        toast(msg, Toast.LENGTH_LONG)
    }

    override fun onPermissionRequestAgree() {
        //读写权限
        if (!EasyPermissions.hasPermissions(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
            )
        ) {
            // Requests both permissions with request code 100, only when at least one is missing.
            EasyPermissions.requestPermissions(
                this,
                "please grant :",
                100,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
            )
        }
    }

    override fun onPermissionRequestDisagree() {
        toast("未授权必要的权限，不能正常使用此功能")
    }
}
