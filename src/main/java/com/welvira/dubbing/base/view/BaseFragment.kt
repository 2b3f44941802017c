/*
 * Base for fragments with a data-binding layout. The subclass supplies the layout id and the setup
 * hooks, and the base inflates the binding, then calls the hooks and the first load. mContext is
 * set only in onAttach and mBinding only in onCreateView. Neither may be read before then, for
 * example in a constructor or a field initializer.
 */
package com.welvira.dubbing.base.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<VB : ViewDataBinding> : Fragment(), Presenter {

    lateinit var mContext: Context
    lateinit var mBinding: VB
    var autoRefresh = true

    abstract fun initPresenter()

    abstract fun initView()

    abstract fun getLayoutId(): Int

    abstract override fun loadData(isRefresh: Boolean)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    /**
     * Same order as BaseActivity.onCreate: initPresenter, the first binding pass, initView, then
     * the first load unless autoRefresh is false.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPresenter()
        mBinding.executePendingBindings()
        // Set after the first binding pass. Tying it to viewLifecycleOwner stops LiveData
        // observers in the layout when the view is destroyed, even while the fragment itself lives
        // on.
        mBinding.lifecycleOwner = viewLifecycleOwner
        initView()
        if (autoRefresh) {
            loadData(true)
        }
    }

    override fun onClick(view: View?) {}

    fun toast(msg: String) {
        com.welvira.dubbing.base.helper.toast(mContext, msg)
    }
}
