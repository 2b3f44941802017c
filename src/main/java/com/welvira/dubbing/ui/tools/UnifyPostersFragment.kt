/*
 * Shows the poster URLs of the extraction result held in the activity-scoped ExtractTextViewModel
 * as a checkable list, and lets VIP users save them. PostersAdapter keeps no copy of the data: it
 * reads videoResult on every count and bind, so the notifyDataSetChanged call in onResume makes
 * the list match the current result. Checked rows are kept as positions in posterSelected. The
 * save button downloads the posters through the hosting ClearWatermarkActivity for VIP users, and
 * shows a JoinPopup to everyone else.
 */
package com.welvira.dubbing.ui.tools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableItemBinding
import app.databinding.UnifyPostersBinding
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.dpToPx
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.base.view.BaseFragment
import com.welvira.dubbing.helper.navigateToActivity
import com.welvira.dubbing.ui.profile.JoinActivity
import com.welvira.dubbing.ui.profile.JoinListener
import com.welvira.dubbing.ui.profile.JoinPopup
import decoration.SpaceItemDecoration
import com.bytedance.applog.tracker.Tracker

class UnifyPostersFragment : BaseFragment<UnifyPostersBinding>(), JoinListener {

    private val mViewModel: ExtractTextViewModel by activityViewModels()

    /**
     * Holds the positions of checked rows, such as [0, 3] after checking the first and fourth
     * posters. Unchecking row 0 then leaves [3].
     */
    var posterSelected = mutableListOf<Int>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_unify_posters
    }

    override fun initPresenter() {
        // 8 is the generated data binding id of the presenter variable
        mBinding.setVariable(8, this)
    }

    override fun initView() {
        mBinding.posterList.adapter = PostersAdapter()
        // The builder carries the left and right spacing, converted from the list_divider_hor_big
        // dimension by dpToPx.
        val builder = SpaceItemDecoration.Builder(context)
        builder.left = dpToPx(R.dimen.list_divider_hor_big)
        builder.right = dpToPx(R.dimen.list_divider_hor_big)
        val itemDecoration = SpaceItemDecoration(builder)
        mBinding.posterList.addItemDecoration(itemDecoration)
    }


    override fun loadData(isRefresh: Boolean) {

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.unify_posters_save -> {
                // Requires a stored user, because the !! throws when SPUtil.user is null.
                val user = SPUtil.user!!
                if (user.isVIP) {

                    // Passes every poster URL in the result, not only the checked ones. It
                    // requires ClearWatermarkActivity as host, or the cast throws. Nothing happens
                    // when there is no result or no poster list.
                    mViewModel.videoResult.value?.posters?.let {
                        (activity as ClearWatermarkActivity).startDownloadUrls(it, "jpg")
                    }

                } else {
                    JoinPopup(requireContext(), this).show()
                }
            }


        }

    }

    /**
     * JoinPopup calls this back through JoinListener, because the fragment was passed to it as the
     * listener.
     */
    override fun onJoinConfirm() {
        navigateToActivity(JoinActivity::class.java, true)
    }

    override fun onResume() {
        super.onResume()
        mBinding.posterList.adapter?.notifyDataSetChanged()
    }

    inner class PostersAdapter : RecyclerView.Adapter<PosterViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterViewHolder {
            val binding: CheckableItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.unify_poster_item, parent, false)
            return PosterViewHolder(binding)
        }

        override fun getItemCount(): Int {
            // Empty while there is no result or it has no posters.
            return mViewModel.videoResult.value?.posters?.size ?: 0
        }

        override fun onBindViewHolder(holder: PosterViewHolder, position: Int) {
            // Binding only happens for positions below getItemCount, so posters is non-null here.
            val url = mViewModel.videoResult.value?.posters?.get(position) as String
            // 12 is the generated data binding id of the url variable
            holder.binding.setVariable(12, url)
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }
            // A reused row shows this poster's own check, kept by position in posterSelected.
            holder.binding.selectCheck.setOnCheckedChangeListener(null)
            holder.binding.selectCheck.isChecked = position in posterSelected
            // The listener is attached only after isChecked is set, so restoring the state does
            // not add the position a second time.
            holder.binding.selectCheck.setOnCheckedChangeListener { _, checked ->
                if (checked) posterSelected.add(position) else posterSelected.remove(position)
            }
            // Tapping anywhere on the row toggles the checkbox. That change runs through the
            // listener above, so posterSelected stays in step.
            holder.itemView.setOnClickListener {
                Tracker.onClick(it)
                holder.binding.selectCheck.isChecked = !holder.binding.selectCheck.isChecked
            }
        }


    }

    /**
     * The holder keeps the binding so onBindViewHolder can set the url variable and reach
     * selectCheck.
     */
    class PosterViewHolder(var binding: CheckableItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
