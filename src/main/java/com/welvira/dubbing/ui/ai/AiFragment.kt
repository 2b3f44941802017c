/*
 * Runs the AI dubbing screen. Text typed into the input is copied into the MainViewModel shared
 * with the activity, and the fragment observes that view model's dubber, hot-dubber and task-state
 * LiveData to refresh the dubber card, fill the emotion demo list, and open the task detail once a
 * task exists. onClick either navigates, opens the config popup, or submits a TTS request built
 * from the current dubber plus the background music, emotion and config stored in SPUtil. One
 * MediaPlayer serves every emotion row, and currentPlayingEmotion marks which row shows its
 * playing indicator.
 */
package com.welvira.dubbing.ui.ai

import android.media.MediaPlayer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AudioItemBindingBase
import app.databinding.DubberInfoBindingBase
import decoration.SpaceItemDecoration
import com.bytedance.applog.tracker.Tracker
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.dpToPx
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.model.bean.DubbingConfig
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.base.view.BaseFragment
import com.welvira.dubbing.helper.navigateToActivity
import com.welvira.dubbing.ui.login.LoginActivity
import com.welvira.dubbing.ui.main.MainActivity
import com.welvira.dubbing.ui.main.MainViewModel
import com.welvira.dubbing.ui.profile.JoinActivity
import com.welvira.dubbing.ui.profile.JoinListener
import com.welvira.dubbing.ui.tools.ExtractTextActivity

class AiFragment : BaseFragment<DubberInfoBindingBase>(), JoinListener, DubbingConfigListener {
    /**
     * Scoped to the hosting activity, so the content, dubber and task state are the same instances
     * the activity holds.
     */
    private val mMainViewModel by activityViewModels<MainViewModel>()
    /**
     * Lives as long as the fragment; each demo click resets and reuses it, and onDestroy releases
     * it.
     */
    private val mediaPlayer = MediaPlayer()
    private lateinit var hotDubberPopup: HotDubberPopup
    /**
     * Adapter position of the row whose playing layout is visible; -1 means no row.
     */
    private var currentPlayingEmotion = -1
    private lateinit var configPopup: DubbingConfigPopup

    override fun getLayoutId() = R.layout.fragment_ai

    override fun initPresenter() {
        mBinding.presenter = this
    }

    override fun initView() {
        context?.let {
            // Created only when a context is available; the ai_change_config click assumes this
            // ran.
            configPopup = DubbingConfigPopup(it, this)
        }
        mBinding.emotionList.adapter = EmotionAdapter()
        mBinding.emotionList.addItemDecoration(
            SpaceItemDecoration(
                SpaceItemDecoration.Builder(context).apply {
                    space = this@AiFragment.dpToPx(R.dimen.list_hor_margin)
                })
        )
        mBinding.viewModel = mMainViewModel

        //edit text 变化监听
        mBinding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit republishes the whole text, and the label counts characters, so 12
                // typed characters give "12/5000字".
                mMainViewModel.content.postValue(s.toString())
                mMainViewModel.contentLength.postValue("${s?.length}/5000字")
            }
        })

        mMainViewModel.ttsTaskState.observe(this) {
            when (it) {
                //任务创建成功 跳转任务详情
                State.DONE -> {
                    log("goto task detail " + mMainViewModel.ttsTask.value)
                    navigateToActivity(
                        TtsTaskDetailActivity::class.java,
                        true,
                        mMainViewModel.ttsTask.value!!
                    )
                }
                //任务创建失败
                State.ERROR -> toast("创建任务失败")
                else -> {}
            }
        }

        mMainViewModel.defDubber.observe(this) { dubber ->
            log("$dubber")
            mBinding.dubber = dubber
            // A new dubber brings a different audio list, so the old index no longer matches a
            // row; clearing it hides every playing indicator on redraw.
            currentPlayingEmotion = -1
            mBinding.emotionList.adapter?.notifyDataSetChanged()
            // The sample text shows only when the dubber has exactly one audio; with zero or
            // several audios it is hidden.
            if (dubber.audios.size == 1) {
                mBinding.dubberAudioText.text = dubber.audios[0].audioText
                mBinding.dubberAudioText.visibility = View.VISIBLE
            } else {
                mBinding.dubberAudioText.visibility = View.GONE
            }
            // Rate 1 shows the A badge, 2 shows the S badge and 3 clears the image; any other
            // value leaves the previous badge in place.
            when (dubber.rate) {
                1 -> mBinding.levelImage.setImageDrawable(context?.let {
                    ContextCompat.getDrawable(
                        it, R.drawable.icon_dubber_a
                    )
                })
                2 -> mBinding.levelImage.setImageDrawable(context?.let {
                    ContextCompat.getDrawable(
                        it, R.drawable.icon_dubber_s
                    )
                })
                3 -> {
                    mBinding.levelImage.setImageDrawable(null)
                }
            }
        }

        //选择热门人声显示弹窗
        mMainViewModel.hotDubbers.observe(this) {

            // Only the first hot dubber is used; a null or empty list does nothing.
            var hotDubber = mMainViewModel.hotDubbers.value?.take(1)?.firstOrNull()
            hotDubber?.let {

                // Anyone not flagged VIP sees the popup, including when no user is stored;
                // activity!! requires the fragment to be attached.
                if (SPUtil.user?.isVIP != true) {
                    hotDubberPopup = HotDubberPopup(activity!!, hotDubber)
                    hotDubberPopup.show()
                }
                // The hot dubber becomes the saved and current default only when nothing is saved
                // yet, so an earlier choice is kept.
                if (SPUtil.dubber == null) {
                    SPUtil.dubber = hotDubber
                    mMainViewModel.defDubber.postValue(hotDubber)
                }
            }
        }

        // prepareAsync returns before the source is ready, so playback starts here once
        // preparation finishes.
        mediaPlayer.setOnPreparedListener {
            mediaPlayer.start()
        }
        mediaPlayer.setOnCompletionListener {

        }
    }

    fun playDemoAudio(url: String) {
        // reset lets the same player switch to a new clip even while another is playing.
        mediaPlayer.reset()
        mediaPlayer.setDataSource(url)
        mediaPlayer.prepareAsync()
    }

    inner class EmotionAdapter : RecyclerView.Adapter<EmotionViewHolder>() {
        override fun getItemCount(): Int {
            // Rows come from whichever dubber is current; with no dubber the list is empty.
            return mMainViewModel.defDubber.value?.audios?.size ?: 0
        }

        override fun onBindViewHolder(holder: EmotionViewHolder, position: Int) {
            val audio = mMainViewModel.defDubber.value!!.audios[position]
            holder.binding.audio = audio
            // Flushing now makes the row show the new audio right away rather than on the next
            // frame.
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }

            holder.binding.playingLayout.visibility =
                if (currentPlayingEmotion == position) {
                    View.VISIBLE
                } else View.INVISIBLE

            holder.itemView.setOnClickListener {
                Tracker.onClick(it)
                // adapterPosition is read at click time because the position captured at bind time
                // can be stale after refreshes.
                currentPlayingEmotion = holder.adapterPosition
                notifyDataSetChanged()
                // The emotion is saved because ai_make reads it from SPUtil; a row without a URL
                // still selects it but plays nothing.
                SPUtil.emotion = audio.emotionId
                audio.audioUrl?.let { url ->
                    playDemoAudio(url)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmotionViewHolder {
            val binding = DataBindingUtil.inflate<AudioItemBindingBase>(
                LayoutInflater.from(context),
                R.layout.dubber_demo_item,
                parent,
                false
            )
            return EmotionViewHolder(binding)
        }
    }

    class EmotionViewHolder(var binding: AudioItemBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    override fun loadData(isRefresh: Boolean) {}

    override fun onClick(view: View?) {
        view ?: return
        when (view.id) {
            R.id.ai_clear_text -> {
                mBinding.inputText.text?.clear()
            }
            R.id.ai_import_text -> {
                navigateToActivity(ExtractTextActivity::class.java, true)
            }
            R.id.ai_change_dubber, R.id.ai_change_dubber_2 -> {
                (activity as MainActivity).startLauncher()
            }
            R.id.ai_change_bgm -> {
                (activity as MainActivity).startLauncherBgm()
            }
            R.id.ai_make -> {
                // Without a stored user the button goes to login; otherwise empty input is
                // rejected before any request.
                if (SPUtil.user == null) {
                    navigateToActivity(LoginActivity::class.java, true)
                } else {
                    if (mBinding.inputText.text?.isEmpty() == true) {
                        toast(getString(R.string.tip_content_empty))
                    } else {
                        // 0 is sent when no background music is saved.
                        var bgmId = 0
                        SPUtil.bgm?.let {
                            bgmId = it.id
                        }
                        // defDubber must already be set; the outcome arrives later through the
                        // ttsTaskState observer.
                        mMainViewModel.submitTts(
                            mMainViewModel.defDubber.value!!.id,
                            bgmId,
                            SPUtil.emotion,
                            SPUtil.config
                        )
                    }
                }
            }
            R.id.ai_dubber_avatar -> {
                if (mMainViewModel.defDubber.value != null) {
                    navigateToActivity(
                        DubberDetailActivity::class.java,
                        true,
                        mMainViewModel.defDubber.value!!
                    )
                }
            }
            R.id.ai_change_config -> {
                configPopup.show()
            }
        }
    }

    override fun onJoinConfirm() {
        activity?.let {
            it.navigateToActivity(JoinActivity::class.java, true)
        }
    }

    companion object {
        @JvmStatic
        fun instance() = AiFragment()
    }

    override fun onPause() {
        super.onPause()
        // Playback halts when the screen leaves the foreground; the next demo click resets the
        // player before reuse.
        if (mediaPlayer.isPlaying) mediaPlayer.stop()
    }

    override fun onResume() {
        super.onResume()
        // On return no row shows as playing, matching the stop in onPause.
        currentPlayingEmotion = -1
        mBinding.emotionList.adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After release() this player cannot be used again. stop() only while playing.
        if (mediaPlayer.isPlaying) mediaPlayer.stop()
        mediaPlayer.release()
    }

    override fun onConfigApply(config: DubbingConfig) {
        //应用用户配置
        SPUtil.config = config
        toast("配置已更新")
    }
}
