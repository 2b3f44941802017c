/*
 * Hosts a two-page swipeable screen whose tabs switch between extracting text from a short-video
 * link and extracting it from a local video. initView fills extractFragments, gives them to
 * ExtractFragmentAdapter on the pager, and lets TabLayoutMediator give each tab a custom view
 * labelled from strTabs. A selection listener then clears every tab with recoverTab and highlights
 * the chosen one with selectTab. onClick handles the back and tutorial buttons, and
 * requestForPermission shows the popup built in initView.
 */
package com.welvira.dubbing.ui.tools

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.ExtractBaseBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.view.BaseActivity
import com.welvira.dubbing.helper.navigateToActivity
import com.welvira.dubbing.ui.utils.RequestPermissionPopup
import com.welvira.dubbing.ui.utils.WebActivity

class ExtractTextActivity : BaseActivity<ExtractBaseBinding>() {
    private val mViewModel by viewModels<ExtractTextViewModel>()
    /**
     * Labels are looked up by pager position, so this array must keep the same order and size as
     * extractFragments, two entries each; recoverTab also uses its size as the tab count.
     */
    val strTabs = arrayOf("短视频链接", "本地视频")
    var extractFragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int = R.layout.activity_extract_text

    override fun initPresenter() {
        // binds this activity to the layout's variable with id 8
        mBinding.setVariable(8, this)
    }

    /**
     * Resets every tab to the unselected look by clearing isSelected and hiding its tab_indicator;
     * a tab that is missing or has no custom view is skipped.
     */
    private fun recoverTab() {
        repeat(strTabs.size) {
            mBinding.tabs.getTabAt(it)?.customView?.run {
                isSelected = false
                findViewById<AppCompatImageView>(R.id.tab_indicator).visibility = View.INVISIBLE
            }
        }
    }

    private fun selectTab(tab: TabLayout.Tab?) {
        log(this, "selectTab with ...")
        // A null tab, or one without a custom view, is ignored.
        tab?.customView?.run {
            isSelected = true
            findViewById<AppCompatImageView>(R.id.tab_indicator).visibility = View.VISIBLE
        }
    }

    override fun initView() {
        setStatusBar(true)
        requestPermissionDialog = RequestPermissionPopup(this)
        mBinding.run {
            // The fragments are added before the adapter is set because getItemCount reads this
            // list's size and createFragment returns the instance stored at a position.
            extractFragments.add(ExtractLinkFragment())
            extractFragments.add(ExtractLocalFragment())
            pager.adapter = ExtractFragmentAdapter()
            TabLayoutMediator(tabs, pager) { tab, position ->
                val tabView = LayoutInflater.from(this@ExtractTextActivity)
                    .inflate(R.layout.tab_item, null)
                tabView.findViewById<AppCompatTextView>(R.id.tab_name).text = strTabs[position]
                tab.customView = tabView
            }.attach()

            // Clearing all tabs first and then marking the new one leaves at most one indicator
            // visible; unselect and reselect events do nothing.
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {}
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    recoverTab()
                    selectTab(tab)
                }
            })


            pager.adapter?.notifyDataSetChanged()
            tabs.getTabAt(0)?.select()
        }
    }

    override fun loadData(isRefresh: Boolean) {
    }

    inner class ExtractFragmentAdapter : FragmentStateAdapter(this@ExtractTextActivity) {
        override fun getItemCount(): Int = extractFragments.size

        override fun createFragment(position: Int): Fragment = extractFragments[position]
    }

    /**
     * A null view or any id other than the back and tutorial buttons is ignored; back just
     * finishes this activity.
     */
    override fun onClick(view: View?) {
        view?.run {
            when (id) {
                R.id.extract_page_back -> {
                    finish()
                }
                R.id.extract_text_tutorial -> navigateToActivity(
                    this@ExtractTextActivity,
                    WebActivity::class.java,
                    true,
                    "http://help.example/tutorial.html"
                )
            }
        }
    }

    /**
     * Relies on initView having already assigned requestPermissionDialog.
     */
    fun requestForPermission() {
        requestPermissionDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
