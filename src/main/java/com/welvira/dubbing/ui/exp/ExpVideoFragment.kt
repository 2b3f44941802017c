/*
 * Shows the demo videos of one category in a RecyclerView. loadData asks ExpVideoViewModel to
 * fetch that category, and the view model appends the results to allVideo and posts State.DONE.
 * The observer set up in initView then rebinds the whole list. The inner adapter reads allVideo
 * directly for both the count and each item, so it shares that list with the view model. Tapping a
 * row opens DemoVideoActivity and passes along that row's video.
 */
package com.welvira.dubbing.ui.exp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DemoVideoItemBinding
import app.databinding.VideoListBinding
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.dpToPx
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.view.BaseFragment
import com.welvira.dubbing.helper.navigateToActivity
import decoration.SpaceItemDecoration
import com.bytedance.applog.tracker.Tracker

/**
 * Category id sent to the repository on every loadData. instance() defaults it to 1. It is kept in
 * the arguments, so a fragment the system recreates loads the same category.
 */
class ExpVideoFragment() : BaseFragment<VideoListBinding>() {
    /**
     * Stores cat in the arguments bundle rather than a field. The system rebuilds the fragment
     * through the no-argument constructor and restores the bundle, so mCat still finds the value.
     */
    constructor(cat: Int) : this() {
        arguments = bundleOf("cat" to cat)
    }

    /**
     * Read from the bundle on every access, not cached. requireArguments throws if no bundle was
     * ever set.
     */
    private val mCat: Int get() = requireArguments().getInt("cat")

    override fun getLayoutId(): Int = R.layout.fragment_exp_video

    override fun initPresenter() {
    }

    companion object {
        @JvmStatic
        fun instance(cat: Int = 1) = ExpVideoFragment(cat)
    }

    override fun initView() {
        mBinding.recyclerView.adapter = AllVideoAdapter()
        // One dimen resource, converted to pixels, sets both the horizontal and the vertical gap
        // between items.
        val spaceItemDecoration = SpaceItemDecoration.Builder(context)
            .setEnd(false)
            .setStart(false)
            .setHSpace(dpToPx(R.dimen.list_divider_big))
            .setVSpace(dpToPx(R.dimen.list_divider_big))
            .build()
        mBinding.recyclerView.addItemDecoration(spaceItemDecoration)

        // Only DONE triggers a rebind. The view model's failure path never posts a state, so after
        // an error the list stays as it was.
        mViewModel.state.observe(this) {
            if (it == State.DONE) {
                log(this, "video adapter notify with ${mViewModel.allVideo.size}")
                mBinding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Created on first access and scoped to this fragment, so it outlives configuration changes
     * and the adapter keeps reading the same allVideo.
     */
    private val mViewModel: ExpVideoViewModel by viewModels()
    override fun loadData(isRefresh: Boolean) {
        mViewModel.getDemoVideoByCategory(mCat)
    }

    inner class AllVideoAdapter : RecyclerView.Adapter<DemoVideoViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DemoVideoViewHolder {
            val binding = DataBindingUtil.inflate<DemoVideoItemBinding>(
                LayoutInflater.from(context),
                R.layout.exp_video_item, parent, false
            )
            return DemoVideoViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return mViewModel.allVideo.size
        }

        override fun onBindViewHolder(holder: DemoVideoViewHolder, position: Int) {
            val video = mViewModel.allVideo[position]
            // Puts the video into the item layout's binding variable with id 14. Running pending
            // bindings at once makes a recycled row show the new video before it is drawn.
            holder.binding.setVariable(14, video)
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }
            // Set again on every bind, so the captured video always belongs to the row's current
            // position.
            holder.itemView.setOnClickListener {
                Tracker.onClick(it)
                navigateToActivity(
                    this@ExpVideoFragment, DemoVideoActivity::class.java, true, video
                )
            }
        }

    }

    class DemoVideoViewHolder(var binding: DemoVideoItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
