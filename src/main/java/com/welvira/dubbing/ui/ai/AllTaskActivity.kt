/*
 * Shows a paged, pull-to-refresh list of TtsTask items held in AllTaskViewModel. Refresh and
 * load-more gestures both call loadData, which asks the view model for page 1 or the next page.
 * The view model fills its allTask list and posts a State. The observer then ends whichever
 * gesture is running and, only on DONE, redraws the list. The adapter reads allTask directly
 * rather than keeping a copy, and tapping a row opens TtsTaskDetailActivity with that task.
 */
package com.welvira.dubbing.ui.ai

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.dpToPx
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.view.BaseActivity
import com.welvira.dubbing.helper.navigateToActivity
import app.databinding.RefreshListBinding
import app.databinding.TtsTaskItemBinding
import decoration.SpaceItemDecoration
import com.bytedance.applog.tracker.Tracker
import androidx.databinding.DataBindingUtil

class AllTaskActivity : BaseActivity<RefreshListBinding>() {
    private val mViewModel: AllTaskViewModel by viewModels()

    override fun initPresenter() {
        mBinding.setVariable(8, this)
    }

    override fun initView() {
        setStatusBar(true)

        mBinding.recyclerList.setAdapter(AllTaskAdapter())
        mBinding.recyclerList.addItemDecoration(SpaceItemDecoration(SpaceItemDecoration.Builder(this).apply {
            space = dpToPx(this@AllTaskActivity, R.dimen.list_divider_hor_big)
        }))
        mBinding.refreshLayout.apply {
            setOnRefreshListener { loadData(true) }
            setOnLoadMoreListener { loadData(false) }

            // Both indicators are stopped on every state, ERROR included, so a failed load never
            // leaves a spinner running.
            mViewModel.state.observe(this@AllTaskActivity) {
                if (isRefreshing) finishRefresh()
                if (isLoading) finishLoadMore()
                if (it == State.DONE) {
                    // A refresh clears and refills allTask in one step, so there are no per-item
                    // changes to report and the whole list is redrawn.
                    mBinding.recyclerList.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.getAllTask(isRefresh)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.all_task_back -> {
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_all_task
    }

    inner class AllTaskAdapter : RecyclerView.Adapter<TaskViewHolder>() {
        override fun getItemCount(): Int {
            return mViewModel.allTask.size
        }

        override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
            val task = mViewModel.allTask[position]
            holder.binding.setVariable(9, task)
            // Running the bindings now lets the row show its new task before layout instead of on
            // the next frame.
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }

            // The listener is set again on each bind, so a recycled view opens the task now bound
            // to it.
            holder.itemView.setOnClickListener {
                Tracker.onClick(it)
                navigateToActivity(this@AllTaskActivity, TtsTaskDetailActivity::class.java, true, task)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
            // attachToRoot is false because RecyclerView adds the view itself.
            return TaskViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(this@AllTaskActivity), R.layout.tts_task_item, parent, false
            ))
        }
    }

    class TaskViewHolder(var binding: TtsTaskItemBinding) : RecyclerView.ViewHolder(binding.root)
}
