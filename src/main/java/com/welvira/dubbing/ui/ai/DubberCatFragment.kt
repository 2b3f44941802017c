/*
 * Lists the dubbers of one category, taken from the MainViewModel shared with the host activity,
 * and fetches them only when nothing is cached for that category. The adapter keeps no copy of the
 * data: each bind reads dubberMap directly. The whole list is redrawn when the load state reaches
 * DONE or the playing dubber changes. The action button returns the dubber to the calling activity
 * as its result. The play icon either opens the detail screen or marks the dubber playing and
 * plays its demo audio. Tapping the row opens the detail screen.
 */
package com.welvira.dubbing.ui.ai

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.dpToPx
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.view.BaseFragment
import com.welvira.dubbing.helper.navigateToActivity
import com.welvira.dubbing.ui.main.MainViewModel
import app.databinding.DubberCardBindingBase
import app.databinding.RecyclerListBinding
import decoration.SpaceItemDecoration
import com.bytedance.applog.tracker.Tracker

/**
 * Shows one category's dubbers, read from the activity-shared MainViewModel's dubberMap under the
 * key mCat, kept in the arguments so that a fragment the system recreates has it too.
 */
class DubberCatFragment : BaseFragment<RecyclerListBinding>() {
    /**
     * Read lazily because arguments are only readable once the fragment exists. requireArguments
     * throws if none were set, so create the fragment through instance(). A bundle without the key
     * yields 0.
     */
    private val mCat by lazy { requireArguments().getInt("cat") }

    override fun getLayoutId(): Int =
        R.layout.fragment_dubber_cat
    private val mViewModel: MainViewModel by activityViewModels()

    override fun initView() {
        mBinding.recyclerList.adapter = AllDubberAdapter()
        val itemDecoration = SpaceItemDecoration(SpaceItemDecoration.Builder(context).apply {
            space = dpToPx(R.dimen.list_divider_medium)
        })
        mBinding.recyclerList.addItemDecoration(itemDecoration)

        // Only DONE triggers a redraw; any other state is ignored.
        mViewModel.getDubberByCatState.observe(this) {
            if (it == State.DONE) {
                log(this, "video adapter notify with " + mViewModel.dubberMap[mCat])
                mBinding.recyclerList.adapter?.notifyDataSetChanged()
            }
        }

        // Any change redraws every row, so the mask leaves the old row and appears on the new one.
        mViewModel.playingDubberState.observe(this) { mBinding.recyclerList.adapter?.notifyDataSetChanged() }
    }

    override fun initPresenter() {}

    override fun loadData(isRefresh: Boolean) {
        // A missing or empty entry causes a request; a cached non-empty list is reused whatever
        // isRefresh says.
        if (mViewModel.dubberMap[mCat].isNullOrEmpty()) {
            mViewModel.getDubberByCat(mCat)
        }
    }

    inner class AllDubberAdapter : RecyclerView.Adapter<DubberViewHolder>() {
        /**
         * A missing or empty entry counts as zero rows, so onBindViewHolder never runs without a
         * list.
         */
        override fun getItemCount() =
            if (mViewModel.dubberMap[mCat].isNullOrEmpty()) 0 else mViewModel.dubberMap[mCat]!!.size

        override fun onBindViewHolder(holder: DubberViewHolder, position: Int) {
            val dubber = mViewModel.dubberMap[mCat]!![position]
            // data binding variable id of the item layout
            holder.binding.setVariable(6, dubber)
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }
            val id = dubber.id
            // Rows are matched by id. When nothing is playing, value?.id is null.
            if (id == mViewModel.playingDubber.value?.id) {
                holder.binding.playMask.visibility = View.VISIBLE
                holder.binding.loadingGif.visibility = View.VISIBLE
            } else {
                holder.binding.playMask.visibility = View.GONE
                holder.binding.loadingGif.visibility = View.GONE
            }

            // Listeners are reset on every bind because recycled views must capture the dubber of
            // their new position.
            holder.binding.actionButton.setOnClickListener {
                Tracker.onClick(it)
                activity?.apply {
                    // Putting the dubber in an Intent extra requires Dubber to be Parcelable or
                    // Serializable.
                    setResult(Activity.RESULT_OK, Intent().putExtra("dubber", dubber))
                    finish()
                }
            }
            holder.binding.playIcon.setOnClickListener {
                Tracker.onClick(it)
                if (!dubber.emotions.isNullOrEmpty()) {
                    // If the fragment is detached, activity is null and the click is ignored.
                    navigateToActivity(activity?: return@setOnClickListener, DubberDetailActivity::class.java, true, dubber)
                } else {
                    // The playingDubber observer above then redraws the list to show this row's
                    // mask.
                    mViewModel.playingDubber.postValue(dubber)
                    (activity as ChooseDubberActivity).playDemoVoice(dubber.demoAudio)
                }
            }
            // For example, rate 2 shows the S icon. Any rate other than 1 or 2 clears the icon, so
            // a recycled view never keeps the previous row's badge.
            when (dubber.rate) {
                1 -> holder.binding.levelIcon.setImageDrawable(context?.let { AppCompatResources.getDrawable(it, R.drawable.icon_dubber_a) })
                2 -> holder.binding.levelIcon.setImageDrawable(context?.let { AppCompatResources.getDrawable(it, R.drawable.icon_dubber_s) })
                else -> holder.binding.levelIcon.setImageDrawable(null)
            }
            holder.itemView.setOnClickListener {
                Tracker.onClick(it)
                navigateToActivity(this@DubberCatFragment, DubberDetailActivity::class.java, true, dubber)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DubberViewHolder {
            val binding: DubberCardBindingBase =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dubber_item, parent, false)
            return DubberViewHolder(binding)
        }
    }

    class DubberViewHolder(var binding: DubberCardBindingBase) : RecyclerView.ViewHolder(binding.root)

    companion object {
        @JvmStatic
        fun instance(cat: Int): DubberCatFragment {
            return DubberCatFragment().apply { arguments = bundleOf("cat" to cat) }
        }
    }
}
