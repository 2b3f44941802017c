/*
 * Base dialog using the DialogTheme style, with a binding inflated lazily from layoutId and no
 * parent. onCreate only calls initView and sets no content view itself. loadData and onClick do
 * nothing by default.
 */
package com.welvira.dubbing.base.view

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.welvira.dubbing.R

abstract class BaseDialog<VB : ViewDataBinding>(context: Context) :
    AppCompatDialog(context, R.style.DialogTheme),
    Presenter {

    val mBinding: VB by lazy {
        // With no parent and attachToParent false, the root gets no parent layout params.
        DataBindingUtil.inflate<VB>(layoutInflater, layoutId, null, false)
    }

    abstract val layoutId: Int

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun loadData(isRefresh: Boolean) {}

    override fun onClick(view: View?) {}

}
