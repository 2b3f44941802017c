/*
 * Shows one category's background music as a list and lets the user preview a track or pick it for
 * the host activity. The list reads straight from the shared view model's allBgmMusic map under
 * this fragment's category key, so the adapter keeps no copy of its own. On first view the list is
 * fetched if missing, and the list is fully redrawn whenever the view model posts DONE or the
 * player state changes. A row tap marks the item as playing and asks the host to play its url. The
 * action button either clears the stored background music or stores this item and returns it, and
 * then closes the activity.
 */
package com.welvira.dubbing.ui.ai

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BgmListBinding
import app.databinding.BgmMusicBinding
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.dpToPx
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.model.bean.BgmMusic
import com.welvira.dubbing.base.model.bean.PlayerState
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.base.view.BaseFragment
import decoration.SpaceItemDecoration
import com.bytedance.applog.tracker.Tracker

/**
 * The host activity must be a ChooseBgmActivity, because a row tap casts it to one. mCat is the
 * category key into the view model's allBgmMusic map, kept in the arguments so that a fragment
 * the system recreates has it too.
 */
class BgmCatFragment : BaseFragment<BgmListBinding>() {
    /**
     * Read lazily on first use. It needs the arguments that instance() puts in the bundle, so a
     * fragment built without instance() fails here.
     */
    private val mCat by lazy { requireArguments().getInt("cat") }

    /**
     * Scoped to the activity, so every category fragment shares one view model, one allBgmMusic
     * map and one state LiveData.
     */
    private val mViewModel: BgmViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun instance(cat: Int): BgmCatFragment {
            return BgmCatFragment().apply { arguments = bundleOf("cat" to cat) }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bgm_cat
    }

    override fun initPresenter() {}
    /**
     * A fetch starts only when this category has no entry or an empty one. A category already in
     * the map is reused when its tab is shown again.
     */
    override fun loadData(isRefresh: Boolean) {
        val list = mViewModel.allBgmMusic.get(mCat)
        if (list == null || list.isEmpty()) {
            mViewModel.getBgmMusicByCat(mCat)
        }
    }

    override fun initView() {
        log("initView called ...")
        mBinding.bgmList.adapter = AllBgmAdapter()
        val decor = SpaceItemDecoration.Builder(context).let {
            it.space = dpToPx(R.dimen.list_divider_big)
            SpaceItemDecoration(it)
        }
        mBinding.bgmList.removeItemDecoration(decor)
        mBinding.bgmList.addItemDecoration(decor)
        // state carries no category, so a DONE from any fragment's load also redraws this list,
        // which simply rereads its own key.
        mViewModel.state.observe(this) {
            if (it == State.DONE) {
                log("video adapter notify with ${mViewModel.allBgmMusic[mCat]}")
                mBinding.bgmList.adapter?.notifyDataSetChanged()
            }
        }
        // Any player state change redraws every row, so the play icons follow playingBgm.
        mViewModel.playerState.observe(this) { state ->
            mBinding.bgmList.adapter?.notifyDataSetChanged()
        }
    }

    class BgmViewHolder(var binding: BgmMusicBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    inner class AllBgmAdapter : RecyclerView.Adapter<BgmViewHolder>() {
        override fun getItemCount(): Int {
            // Returns 0 until the map holds this category, which keeps onBindViewHolder from
            // running before the list exists.
            return mViewModel.allBgmMusic[mCat]?.let {
                if (it.isNotEmpty()) it.size else 0
            } ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BgmViewHolder {
            val binding: BgmMusicBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.bgm_item, parent, false
            )
            return BgmViewHolder(binding)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: BgmViewHolder, position: Int) {
            // The !! relies on getItemCount having found a list for mCat.
            val item = mViewModel.allBgmMusic[mCat]!![position]
            // data binding variable id of the item
            holder.binding.setVariable(2, item)
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }
            val id = item.id
            // Only the row whose id matches playingBgm gets icon_play. Every bind sets one icon or
            // the other, so recycled rows never keep a stale one.
            if (id == mViewModel.playingBgm.value?.id) {
                log("current id: ${item.id} and playing id is: ${mViewModel.playingBgm.value?.id}")
                holder.binding.playIcon.setImageResource(R.drawable.icon_play)
            } else {
                holder.binding.playIcon.setImageResource(R.drawable.icon_pause)
            }
            // The cancel look is set only when this item is the stored background music; a reused
            // row gets the layout's "use" look back.
            SPUtil.bgm?.takeIf {
                it.id == item.id
            }?.let {
                holder.binding.actionButton.text = "取消"
                holder.binding.actionButton.setBackgroundResource(R.drawable.cancel_bgm_selector)
            } ?: run {
                holder.binding.actionButton.text = "使用"
                holder.binding.actionButton.setBackgroundResource(R.drawable.bg_button)
            }
            // The cast requires the host to be a ChooseBgmActivity. Because postValue is
            // asynchronous, the icon redraw follows the tap rather than happening at once.
            holder.itemView.setOnClickListener {
                Tracker.onClick(it)
                mViewModel.playingBgm.postValue(item)
                (activity as ChooseBgmActivity).playBgm(item.url)
            }
            holder.binding.actionButton.setOnClickListener {
                Tracker.onClick(it)
                // If this item is already the stored one, tapping clears it and finishes without
                // setting a result. The ?: Unit gives the lambda a value when activity is null.
                SPUtil.bgm?.takeIf {
                    it.id == item.id
                }?.let {
                    SPUtil.bgm = null
                    toast("背景音乐已清空")
                    return@setOnClickListener activity?.finish() ?: Unit
                }
                // Otherwise the item is stored and returned under "bgm" with RESULT_OK before the
                // activity finishes.
                SPUtil.bgm = item
                activity?.let {
                    it.setResult(Activity.RESULT_OK, Intent().putExtra("bgm", item))
                    it.finish()
                }
                toast("背景音乐设置为${item.title}")
            }
        }
    }
}
