/*
 * Builds the explore screen from the activity-scoped MainViewModel: a list of hot dubbers, and a
 * tab bar over a pager with one video page per category. The list re-renders whenever hotDubbers
 * changes, reading the LiveData's current value on each bind. When allCatState turns DONE, the
 * category pages are created, and TabLayoutMediator labels each tab with the category title at its
 * position. A selection listener then clears every tab's selected look and marks only the chosen
 * one.
 */
package com.welvira.dubbing.ui.exp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.BaseExploreBinding
import app.databinding.ExpDubberItemBinding
import com.bytedance.applog.tracker.Tracker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.dpToPx
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.view.BaseFragment
import com.welvira.dubbing.helper.navigateToActivity
import com.welvira.dubbing.ui.ai.ChooseDubberActivity
import com.welvira.dubbing.ui.ai.DubberDetailActivity
import com.welvira.dubbing.ui.main.MainViewModel
import decoration.SpaceItemDecoration

class ExpFragment : BaseFragment<BaseExploreBinding>() {

    companion object {
        @JvmStatic
        fun instance(): ExpFragment {
            return ExpFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_exp
    }

    /**
     * Shared with the host activity, so the categories and dubbers loaded there are the same ones
     * read here.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Only its size is read, by VideoFragmentAdapter.getItemCount; the fragments stored here are
     * not the ones the pager shows.
     */
    var videoFragments = ArrayList<Fragment>()

    override fun initPresenter() {
        mBinding.setVariable(8, this)
    }


    override fun initView() {
        mBinding.dubberList.adapter = RecDubberAdapter()
        val baseItemDecoration = SpaceItemDecoration.Builder(context)
            .setBottom(0).setTop(0)
            .setHasSideDivideLine(false)
            .setIncludeEdge(false)
            .setSpace(dpToPx(R.dimen.list_hor_margin)).build()
        mBinding.dubberList.addItemDecoration(baseItemDecoration)

        mBinding.viewPager.adapter = VideoFragmentAdapter()
        // Each tab gets a freshly inflated tab_item titled from allCat at the same position, so
        // allCat must hold at least as many categories as the pager has pages.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            val customView = LayoutInflater.from(context).inflate(R.layout.tab_item, null)
            val tabName = customView.findViewById<AppCompatTextView>(R.id.tab_name)
            val category = mainViewModel.allCat[position]
            tabName.text = category.title
            tab.customView = customView
        }.attach()
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Clearing first and marking second matters: in the other order the newly selected
                // tab would be cleared as well.
                recoverTab()
                selectTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The observed list itself is not used; the adapter reads mainViewModel.hotDubbers.value
        // directly, so a full refresh is enough.
        mainViewModel.hotDubbers.observe(this) { dubbers ->
            mBinding.dubberList.adapter?.notifyDataSetChanged()
        }

        mainViewModel.allCatState.observe(this) {

            if (it == State.DONE) {
                log(this, "all cats include : ${mainViewModel.allCat}")
                // Each category adds one tab and one ExpVideoFragment, and the pager is notified
                // so its count follows videoFragments. Selecting tab 0 lets the listener apply the
                // selected style. A later DONE (the activity recreated loads the categories again)
                // builds the pages again rather than adding to them.
                videoFragments.clear()
                for (category in mainViewModel.allCat) {
                    val tab = mBinding.tabLayout.newTab()
                    tab.customView = View.inflate(context, R.layout.tab_item, null)
                    mBinding.tabLayout.addTab(tab)
                    videoFragments.add(ExpVideoFragment.instance(category.id))
                    mBinding.viewPager.adapter?.notifyDataSetChanged()

                    mBinding.tabLayout.getTabAt(0)?.select()
                }
            }
        }
    }

    private fun recoverTab() {
        log(this, "recoverTab with size ${mainViewModel.allCat.size}")
        // The range includes allCat.size, one past the last index; getTabAt returns null there,
        // and the null check skips that position as well as any tab without a custom view.
        for (i in 0..mainViewModel.allCat.size) {
            val view = mBinding.tabLayout.getTabAt(i)?.customView
            if (view != null) {
                view.isSelected = false
                view.findViewById<AppCompatImageView>(R.id.tab_indicator).visibility =
                    View.INVISIBLE
            }
        }
    }

    private fun selectTab(tab: TabLayout.Tab?) {
        log(this, "selectTab with ...")
        val view = tab?.customView
        if (view != null) {
            view.isSelected = true
            view.findViewById<AppCompatImageView>(R.id.tab_indicator).visibility =
                View.VISIBLE
        }
    }


    /**
     * Holds the row's binding so that onBindViewHolder can set variables and reach the level view
     * without lookups.
     */
    class DubberViewHolder(var binding: ExpDubberItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class RecDubberAdapter : RecyclerView.Adapter<DubberViewHolder>() {
        override fun getItemCount(): Int {
            // Zero until hotDubbers has a value, so the list starts empty.
            return mainViewModel.hotDubbers.value?.size ?: 0
        }

        override fun onBindViewHolder(holder: DubberViewHolder, position: Int) {
            val dubber = mainViewModel.hotDubbers.value?.get(position)
            holder.binding.setVariable(6, dubber)
            // Runs the new binding now so that the row shows this dubber before it is drawn,
            // rather than on the next frame.
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }
            // Rate 1 shows icon_dubber_a and rate 2 shows icon_dubber_s; any other rate or a
            // missing dubber clears the image, which also removes a badge left over from the row
            // this holder showed before.
            if (dubber != null && dubber.rate == 1) {
                holder.binding.level.setImageDrawable(context?.let {
                    AppCompatResources.getDrawable(
                        it,
                        R.drawable.icon_dubber_a
                    )
                })
            } else if (dubber != null && dubber.rate == 2) {
                holder.binding.level.setImageDrawable(context?.let {
                    AppCompatResources.getDrawable(
                        it,
                        R.drawable.icon_dubber_s
                    )
                })
            } else {
                holder.binding.level.setImageDrawable(null)
            }


            holder.itemView.setOnClickListener {
                Tracker.onClick(it)
                // Nothing opens if the fragment is no longer attached to an activity; Tracker
                // records the click either way.
                activity?.let { host ->
                    navigateToActivity(
                        host,
                        DubberDetailActivity::class.java,
                        true,
                        dubber
                    )
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DubberViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself; parent is still
            // passed so that the row's layout params are resolved against it.
            val binding = DataBindingUtil.inflate<ExpDubberItemBinding>(
                LayoutInflater.from(context),
                R.layout.exp_dubber_item,
                parent,
                false
            )
            return DubberViewHolder(binding)
        }
    }


    /**
     * The pager's count comes straight from videoFragments, so it must be notified after each
     * change to that list. Each page is a new fragment for the category at its position, as the
     * adapter may remove a page and ask for it again.
     */
    inner class VideoFragmentAdapter : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            // Zero until the first DONE, so the pager has no pages before the categories arrive.
            return videoFragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return ExpVideoFragment.instance(mainViewModel.allCat[position].id)
        }

    }

    override fun loadData(isRefresh: Boolean) {

    }

    /**
     * exp_choose_dubber is the only view handled; clicks on any other view are ignored.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
                R.id.exp_choose_dubber -> {
                    navigateToActivity(this, ChooseDubberActivity::class.java, true)
                }
            }
        }
    }
}
