/*
 * Lets the user choose a dubber voice from categories shown as tabs over a pager of per-category
 * pages, with one shared player for voice demos. loadData requests the categories from
 * MainViewModel, and once its state is DONE the observer appends a DubberCatFragment for each
 * category. The tab mediator titles each tab with allCat at the same index. Selecting a tab clears
 * all tab views and then marks the chosen one. Demo playback is reported to the view model as
 * PLAYING when a demo starts and DONE when it ends.
 */
package com.welvira.dubbing.ui.ai

import android.media.MediaPlayer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.model.bean.PlayerState
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.view.BaseActivity
import com.welvira.dubbing.ui.main.MainViewModel
import app.databinding.ChooseTabBinding

class ChooseDubberActivity : BaseActivity<ChooseTabBinding>() {
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Pages in category order: index i belongs to allCat[i], and the adapter reads this list for
     * both count and content.
     */
    var fragments = ArrayList<Fragment>()
    override fun getLayoutId(): Int {

        return R.layout.activity_choose_dubber
    }

    override fun initPresenter() {
        // data binding variable id of the presenter
        mBinding.apply {
            setVariable(8,this@ChooseDubberActivity)
        }
    }

    override fun initView() {
        setStatusBar(true)
        mBinding.viewPager.adapter = DubberFragmentAdapter()
        // Runs for each page position, building a fresh custom view titled by that position's
        // category; the mediator repeats this when the adapter signals a change.
        TabLayoutMediator(mBinding.chooseTab, mBinding.viewPager) { tab, position ->
            val view = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
            val tabName = view.findViewById<AppCompatTextView>(R.id.tab_name)
            tabName.text = mainViewModel.allCat[position].title
            tab.customView = view
        }.attach()
        mBinding.chooseTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            // The listener does not know which tab lost selection, so it resets every tab view
            // before marking the new one.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                recoverTab()
                selectTab(tab)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // For two categories, two pages are added, the adapter is notified twice, and tab 0 is
        // reselected after each addition.
        mainViewModel.allCatState.observe(this){
            if (it==State.DONE) {
                log(this,"all cats include : ${mainViewModel.allCat}")
                for (category in mainViewModel.allCat) {
                    val tab = mBinding.chooseTab.newTab()
                    tab.customView = View.inflate(this, R.layout.tab_item, null)
                    mBinding.chooseTab.addTab(tab)
                    fragments.add(DubberCatFragment.instance(category.id))
                    mBinding.viewPager.adapter?.notifyDataSetChanged()
                    mBinding.chooseTab.getTabAt(0)?.select()
                }
            }
        }
        // Marks the demo as finished; postValue delivers DONE on the main thread.
        mediaPlayer.setOnCompletionListener {
            mainViewModel.playingDubberState.postValue(PlayerState.DONE)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // A recreated screen keeps the view model's categories, and its observer adds their pages
        // again, so they are fetched only once.
        if (mainViewModel.allCat.isEmpty()) mainViewModel.getDubberCategory()
    }

    override fun onClick(view: View?) {
        view?.run {
            when(id){
                R.id.choose_dubber_back->{
                    finish()
                }
                else->{}
            }
        }
    }
    /**
     * The page count follows fragments, so it stays zero until the categories arrive.
     */
    inner class DubberFragmentAdapter : FragmentStateAdapter(this@ChooseDubberActivity){
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // After release this player cannot be used again, so it is only done when the activity is
        // destroyed. stop() only while playing.
        if (mediaPlayer.isPlaying) mediaPlayer.stop()
        mediaPlayer.release()
    }

    /**
     * A single player serves every demo on this screen and is released in onDestroy.
     */
    var mediaPlayer = MediaPlayer()
    /**
     * Pausing here does not resume later; the next demo starts from reset.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer.isPlaying){
            mediaPlayer.pause()
        }
    }

    fun playDemoVoice(url: String) {
        // An empty url is ignored, leaving the player and the playing state unchanged.
        if (!TextUtils.isEmpty(url)) {
            // PLAYING is posted before reset and preparation, so observers see it before any audio
            // is heard.
            mainViewModel.playingDubberState.postValue(PlayerState.PLAYING)
            // reset returns the reused player to idle, which setDataSource needs; preparing is
            // asynchronous, so the network never blocks the UI thread, and playback starts once
            // ready.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(url)
            mediaPlayer.setOnPreparedListener { it.start() }
            mediaPlayer.prepareAsync()
        }
    }

    private fun recoverTab(){
        log(this,"recoverTab with size ${mainViewModel.allCat.size}")
        // Indexes with no tab give null from getTabAt, which the safe call skips.
        for (index in 0..mainViewModel.allCat.size) {
            val tab = mBinding.chooseTab.getTabAt(index)
            tab?.customView?.run {
                isSelected = false
                findViewById<AppCompatImageView>(R.id.tab_indicator).visibility = View.INVISIBLE
            }

        }
    }
    /**
     * A tab shows as selected through its view's selected flag and a visible indicator; a tab
     * without a custom view is left alone.
     */
    private fun selectTab(tab: TabLayout.Tab?){
        log(this,"selectTab with ...")
        tab?.customView?.run {
            isSelected = true
            findViewById<AppCompatImageView>(R.id.tab_indicator).visibility = View.VISIBLE
        }
    }
}
