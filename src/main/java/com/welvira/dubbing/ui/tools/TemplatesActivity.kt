package com.welvira.dubbing.ui.tools

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.view.BaseActivity
import app.databinding.BaseTabPagerBinding

/**
 * Shows one tab and one TemplatesFragment page per category. It also owns the single MediaPlayer
 * that every page plays through.
 */
class TemplatesActivity : BaseActivity<BaseTabPagerBinding>() {
    override fun initPresenter() {
        // binds this activity as the layout's click handler
        mBinding.setVariable(8, this)
    }

    private val mViewModel: TemplatesViewModel by viewModels()
    var fragments: ArrayList<Fragment> = arrayListOf()

    override fun getLayoutId(): Int =
        R.layout.activity_templates

    override fun initView() {
        setStatusBar(true)

        mBinding.viewPager.adapter = TemplatesFragmentAdapter()
        // Tab titles are read from allCats by position. Pages are appended in allCats order, so a
        // tab index and a page index name the same category.
        val mediator = TabLayoutMediator(
            mBinding.templatesTab,
            mBinding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy  { tab, position ->
                val tabView = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
                tabView.findViewById<AppCompatTextView>(R.id.tab_name).text = mViewModel.allCats[position].title
                tab.setCustomView(tabView)
            }
        )
        mediator.attach()
        val tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Clears every tab before marking the new one, so only one tab shows its indicator
                // at a time.
                recoverTab()
                selectTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
        mBinding.templatesTab.addOnTabSelectedListener(tabListener)

        // Runs once the category load succeeds, and again for a re-created screen, which gets the
        // kept result first. Each category adds one tab and one page to a cleared list, keeping
        // fragments aligned with allCats.
        mViewModel.allCatsState.observe(this) {
            if (it == State.DONE) {
                log(this, "all cats include : " + mViewModel.allCats)
                fragments.clear()
                mViewModel.allCats.forEach { cat ->
                    val tabItem = mBinding.templatesTab.newTab()
                    val tabView = View.inflate(this, R.layout.tab_item, null)
                    tabItem.setCustomView(tabView)
                    mBinding.templatesTab.addTab(tabItem)
                    fragments.add(TemplatesFragment(cat.id))
                    mBinding.viewPager.adapter?.notifyDataSetChanged()
                    // Selecting the first tab fires onTabSelected, which draws its indicator.
                    mBinding.templatesTab.getTabAt(0)?.select()
                }
            }
        }
    }

    private fun selectTab(tab: TabLayout.Tab?) {
        log(this, "selectTab with ...")
        tab?.run {
            this.customView?.run {
                isSelected = true
                findViewById<AppCompatImageView>(R.id.tab_indicator).visibility = View.VISIBLE
            }
        }
    }

    private fun recoverTab() {
        log(this, "recoverTab with size ${mViewModel.allCats.size}")
        // Runs to one index past the last category. getTabAt returns null for an out-of-range
        // index, so that extra index is skipped.
        for (idx in 0 until mViewModel.allCats.size + 1) {
            val tab = mBinding.templatesTab.getTabAt(idx)
            tab?.customView?.run {
                isSelected = false
                findViewById<AppCompatImageView>(R.id.tab_indicator).visibility = View.INVISIBLE
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.getAllCats()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.templates_back -> finish()
        }
    }

    inner class TemplatesFragmentAdapter : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        /**
         * Returns the stored instance rather than building a new one.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    /**
     * Shared by all pages. It is paused when the screen leaves the foreground and released when
     * the activity is destroyed.
     */
    var mediaPlayer = MediaPlayer()
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.stop()
        mediaPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        if (mediaPlayer.isPlaying)  mediaPlayer.pause()
    }
    fun playTemplate(url: String) {
        // a player that already holds a source must be reset before taking a new one
        mediaPlayer.reset()
        mediaPlayer.setDataSource(url)
        // The source is prepared off the main thread; playback starts once it is ready, if the
        // screen is still in front. A source that fails to load leaves the player in its error
        // state instead of throwing.
        mediaPlayer.setOnPreparedListener {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) it.start()
        }
        mediaPlayer.prepareAsync()
    }
}
