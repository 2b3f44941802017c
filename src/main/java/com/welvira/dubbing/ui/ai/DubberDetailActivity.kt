/*
 * Shows one dubber's detail screen: it reads a Dubber from the launching intent, fills three lists
 * (demo audio clips, demo videos and dubbing templates), and plays a clip when its row is tapped.
 * The three adapters keep no copy of the data and read mDubber on every count and bind, so the
 * dubber observer only has to replace mDubber and notify them. loadData reads mDubber.id, so it
 * depends on initView having assigned mDubber first. One MediaPlayer is shared by every clip, and
 * currentPlayingEmotion ties the player's completion callback to the row indicator that
 * EmotionAdapter draws.
 */
package com.welvira.dubbing.ui.ai

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AudioItemBindingBase
import app.databinding.DemoVideoItemBinding
import app.databinding.DubberDetailBindingBase
import app.databinding.TemplateBaseBinding
import com.welvira.dubbing.R
import decoration.SpaceItemDecoration
import com.welvira.dubbing.base.helper.dpToPx
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.model.Constants
import com.welvira.dubbing.base.model.bean.DemoAudio
import com.welvira.dubbing.base.model.bean.DemoVideo
import com.welvira.dubbing.base.model.bean.Dubber
import com.welvira.dubbing.base.model.bean.DubbingTemplate
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.view.BaseActivity
import com.bytedance.applog.tracker.Tracker
import com.welvira.dubbing.helper.navigateToActivity
import com.welvira.dubbing.ui.exp.DemoVideoActivity
import com.welvira.dubbing.ui.main.MainActivity
import com.welvira.dubbing.ui.utils.LoadingDialog

class DubberDetailActivity : BaseActivity<DubberDetailBindingBase>() {
    val mViewModel: DubberViewModel by viewModels()
    /**
     * Assigned from the intent in initView and replaced by each dubber emission from the view
     * model.
     */
    private lateinit var mDubber: Dubber

    /**
     * One player is reused for every clip: it is reset before each new source and released only in
     * onDestroy.
     */
    var mediaPlayer = MediaPlayer()
    /**
     * Adapter position of the row that shows the playing indicator; -1 matches no position, so no
     * row shows it.
     */
    var currentPlayingEmotion: Int = -1

    override fun initPresenter() {
        mBinding.setVariable(8, this)
    }

    override fun initView() {
        loadingDialog = LoadingDialog(this)
        // prepareAsync returns before the clip is ready, so playback starts here, once preparation
        // has finished.
        mediaPlayer.setOnPreparedListener { mediaPlayer.start() }
        // Resetting to -1 and rebinding hides the indicator on the row that just finished.
        mediaPlayer.setOnCompletionListener {
            currentPlayingEmotion = -1
            mBinding.emotionList.adapter?.notifyDataSetChanged()
        }

        setStatusBar(true)
        intent.extras?.let {
            // The cast relies on the extra under Constants.KEY_EXTRA being a serialized Dubber.
            mDubber = it.getSerializable(Constants.KEY_EXTRA) as Dubber
            mBinding.setVariable(6, mDubber)
        }
        mBinding.emotionList.adapter = EmotionAdapter()
        mBinding.emotionList.addItemDecoration(
            SpaceItemDecoration.Builder(this).also {
                it.left = 0
                it.top = 0
                it.right = dpToPx(R.dimen.list_divider_small)
                it.bottom = dpToPx(R.dimen.list_divider_medium)
            }.let { builder ->
                SpaceItemDecoration(builder)
            }
        )
        mBinding.videoList.adapter = AllVideoAdapter()
        mBinding.videoList.addItemDecoration(
            SpaceItemDecoration.Builder(this).also {
                it.left = 0
                it.top = 0
                it.right = dpToPx(R.dimen.list_divider_big)
                it.bottom = dpToPx(R.dimen.list_divider_big)
            }.let { builder ->
                SpaceItemDecoration(builder)
            }
        )
        mBinding.templateList.adapter = TemplateAdapter()
        mBinding.templateList.addItemDecoration(
            SpaceItemDecoration.Builder(this).also {
                it.left = 0
                it.top = 0
                it.bottom = dpToPx(R.dimen.list_divider_big)
            }.let { builder ->
                SpaceItemDecoration(builder)
            }
        )
        // Only rates 1 and 2 have a level icon; any other rate, such as 0 or 3, clears the image.
        // This reads the dubber from the intent, and the dubber observer does not set the icon
        // again.
        when (mDubber.rate) {
            1 -> mBinding.levelIcon.setImageDrawable(getDrawable(R.drawable.icon_dubber_a))
            2 -> mBinding.levelIcon.setImageDrawable(getDrawable(R.drawable.icon_dubber_s))
            else -> mBinding.levelIcon.setImageDrawable(null)
        }
        mViewModel.state.observe(this) { state ->
            when (state) {
                State.LOADING -> {
                    loadingDialog.showDialog(getString(R.string.loading))
                }

                State.DONE -> {
                    loadingDialog.hide()
                    mBinding.setVariable(6, mViewModel.dubber.value)
                    mBinding.emotionList.adapter?.notifyDataSetChanged()
                    log(this, "adapter return size ${mBinding.emotionList.adapter?.itemCount}")
                }

                State.ERROR -> {
                    // A failed load closes the screen instead of showing partial data.
                    finish()
                }

                else -> {}
            }
        }
        mViewModel.dubber.observe(this) {
            mBinding.setVariable(6, it)
            // mDubber must be replaced before the notify calls, because the adapters read it when
            // they rebind.
            mDubber = it
            mBinding.emotionList.adapter?.notifyDataSetChanged()
            mBinding.videoList.adapter?.notifyDataSetChanged()
            mBinding.templateList.adapter?.notifyDataSetChanged()
            showDefaultAudioText()
        }
    }

    /**
     * Sets the first clip's text as the default caption; a null or empty audio list leaves the
     * caption unchanged.
     */
    private fun showDefaultAudioText() {
        mDubber.audios?.let {
            if (it.isNotEmpty()) {
                val item: DemoAudio = it[0]
                mBinding.demoText.text = item.audioText
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dubber_detail
    }

    override fun loadData(isRefresh: Boolean) {
        // Only starts the fetch; the result arrives through the state and dubber observers set up
        // in initView.
        mViewModel.getDubber(mDubber.id)
    }

    override fun onClick(view: View?) {
        view ?: return
        when (view.id) {
            R.id.dubber_detail_pack -> {
                finish()
            }

            R.id.use_dubber -> {
                // The chosen dubber goes to MainActivity, and this screen closes. A tapped
                // template opens the same activity but leaves this screen open.
                navigateToActivity(this, MainActivity::class.java, true, mDubber)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After release() the player cannot be used again. That is why this happens only in
        // onDestroy. stop() only while playing.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        mediaPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // Pausing does not reset currentPlayingEmotion, so the row indicator stays visible while
        // the clip is paused.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
    }

    fun playCurrentEmotion(item: DemoAudio) {
        // reset returns the player to its idle state so that setDataSource is allowed again, even
        // while a clip is playing. It runs before the null checks, so tapping a clip with missing
        // data still stops the current one.
        mediaPlayer.reset()
        // The clip plays only when both the URL and the text are present. If the text is null, the
        // inner let yields null and the elvis branch logs as well, just as it does for a null URL.
        item.audioUrl?.let { audioUrl ->
            item.audioText?.let { audioText ->
                log(this, "audioText: $audioText")
                log(this, "audioUrl: $audioUrl")
                mBinding.demoText.text = audioText
                mediaPlayer.setDataSource(audioUrl)
                mediaPlayer.prepareAsync()
            }
        } ?: log(this, "data not ok")
    }

    /**
     * Shows the dubber's demo clips and marks the one at currentPlayingEmotion as playing.
     */
    inner class EmotionAdapter :
        RecyclerView.Adapter<EmotionViewHolder>() {
        override fun getItemCount(): Int {
            return mDubber.audios?.size ?: 0
        }

        override fun onBindViewHolder(holder: EmotionViewHolder, position: Int) {
            // getItemCount returns 0 when audios is null, so binding runs only for positions in a
            // non-null list.
            val item: DemoAudio = mDubber.audios!![position]
            holder.binding.setVariable(5, item)
            // Applies the new item right away, so the row shows the right content before
            // RecyclerView measures it, not one frame later.
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }
            // INVISIBLE rather than GONE keeps the row the same size whether or not it is playing.
            holder.binding.playingLayout.visibility = if (position == currentPlayingEmotion) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            holder.itemView.setOnClickListener {
                Tracker.onClick(it)
                // Uses the position captured at bind time. Tapping row 2 while row 0 plays sets
                // the index from 0 to 2, and the full rebind then hides row 0's indicator and
                // shows row 2's.
                currentPlayingEmotion = position
                playCurrentEmotion(item)
                notifyDataSetChanged()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmotionViewHolder {
            val binding =
                DataBindingUtil.inflate<AudioItemBindingBase>(
                    LayoutInflater.from(this@DubberDetailActivity),
                    R.layout.dubber_demo_item,
                    parent,
                    false
                )
            return EmotionViewHolder(binding)
        }
    }

    class EmotionViewHolder(var binding: AudioItemBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Lists the demo videos; tapping one opens it in DemoVideoActivity.
     */
    inner class AllVideoAdapter :
        RecyclerView.Adapter<DemoVideoViewHolder>() {
        override fun getItemCount(): Int {
            return mDubber.videos?.size ?: 0
        }

        override fun onBindViewHolder(holder: DemoVideoViewHolder, position: Int) {
            // Safe to index, because getItemCount reports 0 items when videos is null.
            val video: DemoVideo = mDubber.videos!![position]
            holder.binding.setVariable(14, video)
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }
            holder.itemView.setOnClickListener {
                Tracker.onClick(it)
                navigateToActivity(
                    this@DubberDetailActivity,
                    DemoVideoActivity::class.java,
                    true,
                    video
                )
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DemoVideoViewHolder {
            val binding = DataBindingUtil.inflate<DemoVideoItemBinding>(
                LayoutInflater.from(this@DubberDetailActivity), R.layout.exp_video_item, parent, false
            )
            return DemoVideoViewHolder(binding)
        }
    }

    class DemoVideoViewHolder(var binding: DemoVideoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Lists the dubbing templates; tapping one opens MainActivity with that template.
     */
    inner class TemplateAdapter :
        RecyclerView.Adapter<TemplateViewHolder>() {
        override fun getItemCount(): Int {
            return mDubber.templates?.size ?: 0
        }

        override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
            // As with the other lists, binding happens only when templates is non-null.
            val template: DubbingTemplate = mDubber.templates!![position]
            holder.binding.setVariable(10, template)
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }
            holder.itemView.setOnClickListener {
                Tracker.onClick(it)
                navigateToActivity(this@DubberDetailActivity, MainActivity::class.java, true, template)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
            val binding =
                DataBindingUtil.inflate<TemplateBaseBinding>(
                    LayoutInflater.from(this@DubberDetailActivity),
                    R.layout.dubber_template_item,
                    parent,
                    false
                )
            return TemplateViewHolder(binding)
        }
    }

    class TemplateViewHolder(var binding: TemplateBaseBinding) :
        RecyclerView.ViewHolder(binding.root)
}
