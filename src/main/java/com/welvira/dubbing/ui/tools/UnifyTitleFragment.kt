/*
 * Shows the title of the shared extraction result and copies it to the clipboard on request.
 * onResume reloads the title from the activity-scoped ExtractTextViewModel each time the fragment
 * comes back.
 */
package com.welvira.dubbing.ui.tools

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.activityViewModels
import app.databinding.TextPairBinding
import com.welvira.dubbing.R
import com.welvira.dubbing.base.view.BaseFragment

class UnifyTitleFragment : BaseFragment<TextPairBinding>() {

    /**
     * This is lateinit, so onClick relies on initView having run first. Otherwise access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clipboard: ClipboardManager
    private val mViewModel: ExtractTextViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_unify_title
    }

    override fun initPresenter() {
        // 8 is the generated data binding id of the presenter variable
        mBinding.setVariable(8, this)
    }

    override fun initView() {
        clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }


    override fun loadData(isRefresh: Boolean) {
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.unify_title_copy -> {
                // With no result, the clip carries a null text. "text" is only the clip's label.
                val clip = ClipData.newPlainText("text", mViewModel.videoResult.value?.title)
                clipboard.setPrimaryClip(clip)
                toast("视频标题已复制到粘贴板")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mBinding.titleText.text = mViewModel.videoResult.value?.title
    }
}
