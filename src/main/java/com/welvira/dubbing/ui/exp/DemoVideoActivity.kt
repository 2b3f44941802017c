/*
 * Plays a looping demo video taken from the launching intent and offers actions on it: going back,
 * making the same dubbing in MainActivity, opening the dubber's details, and sharing through
 * WechatHelper. The player is set up once in initView and then follows the activity lifecycle:
 * paused in onPause, resumed in onResume and released in onDestroy.
 */
package com.welvira.dubbing.ui.exp

import android.graphics.BitmapFactory
import android.view.View
import app.databinding.DemoVideoBinding
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.welvira.dubbing.R
import com.welvira.dubbing.base.model.Constants
import com.welvira.dubbing.base.model.bean.DemoVideo
import com.welvira.dubbing.base.utils.WechatHelper
import com.welvira.dubbing.base.view.BaseActivity
import com.welvira.dubbing.helper.navigateToActivity
import com.welvira.dubbing.ui.ai.DubberDetailActivity
import com.welvira.dubbing.ui.main.MainActivity

class DemoVideoActivity : BaseActivity<DemoVideoBinding>() {


    /**
     * Must arrive as a Serializable DemoVideo under Constants.KEY_EXTRA; without extras it stays
     * uninitialized and the first read in initView throws.
     */
    lateinit var mDemoVideo: DemoVideo


    override fun getLayoutId(): Int {
        return R.layout.activity_demo_video

    }

    override fun initPresenter() {
        mBinding.setVariable(8, this)
    }

    override fun initView() {
        setStatusBar(true)
        val extra = intent.extras
        if (extra != null) {
            mDemoVideo = extra.getSerializable(Constants.KEY_EXTRA) as DemoVideo
        }
        mBinding.setVariable(14, mDemoVideo)


        // The player's own title and back button are hidden; the layout's demo_video_back view
        // handles going back instead.
        mBinding.videoPlayer.titleTextView.visibility = View.GONE
        mBinding.videoPlayer.backButton.visibility = View.GONE

        val builder = GSYVideoOptionBuilder()
            .setUrl(mDemoVideo.url)
            .setLooping(true)
            .setStartAfterPrepared(true)
        // build applies the URL, looping and auto-start options to the player; startPlayLogic
        // below then begins loading, and playback starts once the video is prepared.
        builder.build(mBinding.videoPlayer)

        //手动开始
        mBinding.videoPlayer.startPlayLogic()
    }

    override fun loadData(isRefresh: Boolean) {

    }

    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
                R.id.demo_video_back -> {
                    finish()
                }
                R.id.demo_make_same -> {
                    // Both destinations receive the video's dubber as their argument.
                    navigateToActivity(this, MainActivity::class.java, true, mDemoVideo.dubber)
                }
                R.id.video_dubber_avatar, R.id.video_right_avatar -> {
                    navigateToActivity(
                        this,
                        DubberDetailActivity::class.java,
                        true,
                        mDemoVideo.dubber
                    )
                }
                R.id.video_right_share -> {
                    // The launcher icon is decoded as the share thumbnail; if
                    // WechatHelper.getInstance returns null, the share is skipped silently.
                    val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                    val wechatHelper = WechatHelper.getInstance(this, "YOUR_WECHAT_APP_ID")
                    if (wechatHelper != null) {
                        wechatHelper.shareWith(
                            getString(R.string.app_name),
                            "100多个抖音热门发音人，高拟真度发音，抑扬顿挫，发音人可选不同说话风格。",
                            "https://webcdn.m.qq.com/webapp/homepage/index.html#/appDetail?apkName=com.welvira.dubbing", bitmap
                        )
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // currentPlayer is used for pause, resume and release so that the calls reach whichever
        // player instance is showing the video.
        mBinding.videoPlayer.currentPlayer.release()

    }

    override fun onPause() {
        mBinding.videoPlayer.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        mBinding.videoPlayer.currentPlayer.onVideoResume(true)
        super.onResume()


    }
}
