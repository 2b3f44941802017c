/*
 * Shows the URL passed in the intent extras under Constants.KEY_EXTRA in a WebView. initView reads
 * the URL, enables JavaScript, DOM storage and cache-first loading, and closes the activity at
 * once if no URL was given. The back key walks the WebView history before it leaves the page.
 */
package com.welvira.dubbing.ui.utils

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import com.welvira.dubbing.R
import com.welvira.dubbing.base.model.Constants
import com.welvira.dubbing.base.view.BaseActivity
import app.databinding.BaseWebViewBinding
import com.bytedance.applog.tracker.Tracker

class WebActivity : BaseActivity<BaseWebViewBinding>() {

    private var mUrl: String = ""

    override fun getLayoutId(): Int = R.layout.activity_web

    override fun initPresenter() {
        mBinding.setVariable(8, this)
    }

    override fun initView() {
        setStatusBar(true)
        intent.extras?.let {
            // If the bundle or the extra is missing, mUrl stays empty and the check below finishes
            // the activity.
            mUrl = it.getString(Constants.KEY_EXTRA, "")
        }
        mBinding.webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            blockNetworkImage = false
            useWideViewPort = true
            loadWithOverviewMode = true
            // Cached copies are used even when they are stale; the network is used only when
            // nothing is cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        if (!TextUtils.isEmpty(mUrl)) {
            // The URL is reported to the ByteDance AppLog tracker before the page loads.
            Tracker.onLoadUrl(mBinding.webView, mUrl)
            mBinding.webView.loadUrl(mUrl)
        } else {
            finish()
        }
    }

    override fun loadData(isRefresh: Boolean) {}

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
                R.id.page_back -> finish()
            }
        }
    }

    override fun onBackPressed() {
        // Back returns to the previous page in the WebView, and only with no history left does it
        // close the activity.
        if (mBinding.webView.canGoBack()) mBinding.webView.goBack() else {
            super.onBackPressed()
            finish()
        }
    }

}
