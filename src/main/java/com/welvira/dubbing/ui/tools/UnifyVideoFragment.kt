/*
 * Plays the video URL of the shared extraction result in a looping GSY player, and lets VIP users
 * save it as mp4. The player is configured and started once in initView with whatever URL the
 * activity-scoped ExtractTextViewModel holds then, so later changes to the result do not reach it.
 * The pause, resume and destroy callbacks drive the current player in step with the fragment.
 * Non-VIP users get a JoinPopup, and confirming it opens JoinActivity.
 */
package com.welvira.dubbing.ui.tools

import android.view.View
import androidx.fragment.app.activityViewModels
import app.databinding.VideoItemBinding
import com.welvira.dubbing.R
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.base.view.BaseFragment
import com.welvira.dubbing.helper.navigateToActivity
import com.welvira.dubbing.ui.profile.JoinActivity
import com.welvira.dubbing.ui.profile.JoinListener
import com.welvira.dubbing.ui.profile.JoinPopup
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

class UnifyVideoFragment : BaseFragment<VideoItemBinding>(), JoinListener {

    private val mViewModel: ExtractTextViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_unify_video
    }

    override fun initPresenter() {
        // 8 is the generated data binding id of the presenter variable
        mBinding.setVariable(8, this)
    }

    override fun initView() {
        mBinding.videoPlayer.titleTextView.visibility = View.GONE
        mBinding.videoPlayer.backButton.visibility = View.GONE
        val videoOption = GSYVideoOptionBuilder()
        // When there is no result yet, a null URL is passed on as is.
        videoOption.setUrl(mViewModel.videoResult.value?.videoUrl)
                .setLooping(true)
                .build(mBinding.videoPlayer)
        mBinding.videoPlayer.startPlayLogic()
    }


    override fun loadData(isRefresh: Boolean) {

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.unify_video_save -> {
                // Requires a stored user, because the !! throws when SPUtil.user is null.
                val user = SPUtil.user!!
                if (user.isVIP) {

                    // Requires ClearWatermarkActivity as host, or the cast throws. Nothing happens
                    // when there is no video URL.
                    mViewModel.videoResult.value?.videoUrl?.let {
                        (activity as ClearWatermarkActivity).startDownload(it, "mp4")
                    }

                } else {
                    JoinPopup(requireContext(), this).show()
                }
            }
        }

    }

    override fun onDestroy() {
        // Releases the player before the fragment goes, so playback and its resources do not
        // outlive it.
        mBinding.videoPlayer.currentPlayer.release()
        super.onDestroy()
    }

    override fun onJoinConfirm() {
        navigateToActivity(JoinActivity::class.java, true)
    }

    override fun onPause() {
        // Pausing here pairs with the resume in onResume, so the looping video stops while the
        // fragment is not in the foreground.
        mBinding.videoPlayer.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        mBinding.videoPlayer.currentPlayer.onVideoResume(true)
        super.onResume()
    }
}
