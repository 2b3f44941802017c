/*
 * Lets the user pick background music from categories shown as tabs over a pager of per-category
 * pages, and previews tracks through one shared player. loadData starts the category request, and
 * when the view model's state turns DONE the observer appends one page per category. The tab
 * mediator labels each tab with the category at the same index, so fragments and allBgmCat must
 * stay in the same order. A tab listener resets the custom views of all tabs and then marks the
 * chosen one. Playback is reported to the view model as PLAYING when playBgm is called and DONE
 * when a track ends.
 */
package com.welvira.dubbing.ui.ai

import android.media.MediaPlayer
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
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.base.view.BaseActivity
import app.databinding.BgmChooseBinding

class ChooseBgmActivity : BaseActivity<BgmChooseBinding>() {
    private val mViewModel: BgmViewModel by viewModels()

    /**
     * Index i holds the page for allBgmCat[i]; the adapter reads this list directly, so its size
     * sets the page count.
     */
    var fragments = ArrayList<Fragment>()
    override fun getLayoutId(): Int {
        return R.layout.activity_choose_bgm
    }

    override fun initPresenter() {
        // data binding variable id of the presenter
        mBinding.setVariable(8, this)
    }

    override fun initView() {
        setStatusBar(true)
        mBinding.chooseViewPager.adapter = BgmFragmentAdapter()
        // The mediator calls this for each page position and gives the tab a custom view titled by
        // the category at that position; it runs again whenever the adapter reports a change.
        TabLayoutMediator(mBinding.chooseTab, mBinding.chooseViewPager) { tab, position ->
            val view = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
            val tabName = view.findViewById<AppCompatTextView>(R.id.tab_name)
            tabName.text = mViewModel.allBgmCat[position].title
            tab.customView = view
        }.attach()
        mBinding.chooseTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            // The previously selected tab is not passed here, so all tabs are cleared first and
            // then the new one is marked.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                recoverTab()
                selectTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // data binding variable id of the selected bgm
        if (SPUtil.bgm != null) {
            log(mBinding,"SPUtil.bgm "+ SPUtil.bgm)
            mBinding.setVariable(4,SPUtil.bgm)
        }else{
            log(mBinding,"SPUtil.bgm is null")
            mBinding.setVariable(4,null)
        }
        // With three categories, the adapter is notified three times and tab 0 is selected again
        // after each page is added.
        mViewModel.allBgmCatState.observe(this){
            if (it==State.DONE) {
                log(this,"all cats include : ${mViewModel.allBgmCat}")
                for (category in mViewModel.allBgmCat) {
                    val tab = mBinding.chooseTab.newTab()
                    tab.customView = View.inflate(this, R.layout.tab_item, null)
                    mBinding.chooseTab.addTab(tab)
                    fragments.add(BgmCatFragment.instance(category.id))
                    mBinding.chooseViewPager.adapter?.notifyDataSetChanged()
                    mBinding.chooseTab.getTabAt(0)?.select()
                }
            }
        }
        // postValue hands DONE to observers on the main thread.
        mediaPlayer.setOnCompletionListener {
            mViewModel.playerState.postValue(PlayerState.DONE)
        }
    }

    /**
     * Pages come straight from fragments, so a page exists only after the observer has added it.
     */
    inner class BgmFragmentAdapter : FragmentStateAdapter(this@ChooseBgmActivity){
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // A recreated screen keeps the view model's categories, and its observer adds their pages
        // again, so they are fetched only once.
        if (mViewModel.allBgmCat.isEmpty()) mViewModel.getBgmCategory()
    }

    override fun onClick(view: View?) {
        view?.run {
            when(id){
                R.id.page_back->{
                    finish()
                }
                // Clears both the saved choice and the bound value, so no background music stays
                // selected after leaving.
                R.id.bgm_cancel->{
                    SPUtil.bgm = null
                    mBinding.setVariable(4, null)
                    finish()
                }
            }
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
     * One player serves all calls to playBgm; it is created with the activity and released in
     * onDestroy.
     */
    var mediaPlayer = MediaPlayer()
    /**
     * Playback is only paused here, and nothing restarts it on resume.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer.isPlaying){
            mediaPlayer.pause()
        }
    }

    fun playBgm(url: String) {
        // reset returns the reused player to idle, which setDataSource needs; preparing is
        // asynchronous, so the network never blocks the UI thread, and playback starts once ready.
        mediaPlayer.reset()
        mediaPlayer.setDataSource(url)
        mediaPlayer.setOnPreparedListener { it.start() }
        mediaPlayer.prepareAsync()
        // PLAYING is posted as soon as preparation starts, before the track is heard; the
        // completion listener later posts DONE.
        mViewModel.playerState.postValue(PlayerState.PLAYING)
    }

    private fun recoverTab(){
        log(this,"recoverTab with size ${mViewModel.allBgmCat.size}")
        // getTabAt returns null for an index with no tab, and the safe call skips it.
        for (index in 0..mViewModel.allBgmCat.size) {
            val tab = mBinding.chooseTab.getTabAt(index)
            tab?.customView?.run {
                isSelected = false
                findViewById<AppCompatImageView>(R.id.tab_indicator).visibility = View.INVISIBLE
            }

        }
    }
    /**
     * Selection is shown through the custom view's selected state and a visible indicator; a null
     * tab, or one without a custom view, is ignored.
     */
    private fun selectTab(tab: TabLayout.Tab?){
        log(this,"selectTab with ...")
        tab?.customView?.run {
            isSelected = true
            findViewById<AppCompatImageView>(R.id.tab_indicator).visibility = View.VISIBLE
        }
    }
}
