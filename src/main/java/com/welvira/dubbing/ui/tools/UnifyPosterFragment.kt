/*
 * Displays the poster of the current video result, held in the activity-scoped
 * ExtractTextViewModel, and lets VIP users save it as a jpg through the host
 * ClearWatermarkActivity. Non-VIP users get a JoinPopup with this fragment as its listener, and
 * confirming the popup opens JoinActivity.
 */
package com.welvira.dubbing.ui.tools

import android.view.View
import androidx.fragment.app.activityViewModels
import app.databinding.ImageActionBaseBinding
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.base.view.BaseFragment
import com.welvira.dubbing.helper.navigateToActivity
import com.welvira.dubbing.ui.profile.JoinActivity
import com.welvira.dubbing.ui.profile.JoinListener
import com.welvira.dubbing.ui.profile.JoinPopup

class UnifyPosterFragment : BaseFragment<ImageActionBaseBinding>(), JoinListener {

    private val mViewModel by activityViewModels<ExtractTextViewModel>()

    override fun getLayoutId() = R.layout.fragment_unify_poster

    override fun loadData(isRefresh: Boolean) {
    }

    override fun initPresenter() {
        mBinding.setVariable(8, this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.unify_poster_save -> {
                // Assumes a user is stored; the !! throws if there is none.
                val user = SPUtil.user!!
                if (!user.isVIP) {
                    JoinPopup(requireContext(), this).show()
                } else {
                    val result = mViewModel.videoResult.value
                    if (result != null) {
                        // Nothing is saved when there is no result or the result has no poster.
                        result.poster?.let {
                            (activity as ClearWatermarkActivity).startDownload(it,"jpg")
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
    }

    override fun onJoinConfirm() {
        navigateToActivity(JoinActivity::class.java, true)
    }

    override fun onResume() {
        super.onResume()
        val result = mViewModel.videoResult.value
        log("onResume with video result ${result?.poster}")
        // The poster is rebound on each resume rather than observed. A result that arrives while
        // the fragment is visible shows only after the next resume.
        mBinding.setVariable(12, mViewModel.videoResult.value?.poster)
    }
}
