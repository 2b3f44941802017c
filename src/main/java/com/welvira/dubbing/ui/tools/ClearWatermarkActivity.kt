/*
 * Takes text holding short-video links, which is refilled from the clipboard on each resume, and
 * asks ExtractTextViewModel to parse every URL found in it. When the ViewModel's state reaches
 * DONE, four result pages are built in a ViewPager2 whose tabs come from strTabs. The pages live
 * in the shared list unifyFragments: resetParseResult empties it, renderParseResult refills it,
 * and each change ends with notifyDataSetChanged. startDownload and startDownloadUrls save files
 * under STORAGE_ROOT through Aria. The listener proxies report when a download finishes, and that
 * callback closes the loading dialog.
 */
package com.welvira.dubbing.ui.tools

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.PageTabsBindingBase
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadGroupTask
import com.arialyy.aria.core.task.DownloadTask
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.helper.toast
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.view.BaseActivity
import com.welvira.dubbing.ui.utils.LoadingDialog
import com.welvira.dubbing.ui.utils.RequestPermissionPopup
import java.io.File
import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern

class ClearWatermarkActivity : BaseActivity<PageTabsBindingBase>() {

    private val unifyViewModel: ExtractTextViewModel by viewModels()
    /**
     * TabLayoutMediator reads these labels by position, so their order must match the fragment
     * order in renderParseResult.
     */
    private val strTabs = arrayOf("高清单图", "高清组图", "视频", "文案")

    private lateinit var clipboardMgr: ClipboardManager

    /**
     * Backing list for UnifyFragmentAdapter; it stays empty until a parse finishes, so at first
     * there are no pages or tabs.
     */
    var unifyFragments = ArrayList<Fragment>()
    /**
     * Ends with a slash because startDownload appends the file name directly to this path.
     */
    var STORAGE_ROOT: String = Environment.getExternalStorageDirectory().path + "/DCIM/魔音配音/"

    /**
     * Creates the folder on demand and ignores the result of mkdirs; it returns the path string,
     * not the File.
     */
    fun getRootFolder(): String {
        val rootFolder = File(STORAGE_ROOT)
        if (!rootFolder.exists()) {
            rootFolder.mkdirs()
        }

        return STORAGE_ROOT
    }

    override fun initPresenter() {
        // pass this activity into the layout's binding variable 8
        mBinding.setVariable(8, this)
    }

    override fun getLayoutId(): Int =
        R.layout.activity_clear_wm

    private fun checkClipboard() {
        // Runs 300 ms after each resume, and the first clip item's text replaces whatever is in
        // the input field.
        window.decorView.postDelayed({
           clipboardMgr.primaryClip?.run {
               if (itemCount > 0) {
                   val content = getItemAt(0).text
                   mBinding.unifyInput.setText(content)

               } else {
                   log(this@ClearWatermarkActivity, "clipboard data is null")
               }
           } ?: run {
               log(this@ClearWatermarkActivity, "clipboard data is null")
           }
        }, 300)
    }

    private fun clearClipboard() {
        try {
           val content = ClipData.newPlainText("text", "")
           clipboardMgr.setPrimaryClip(content)
        } catch (e: Exception) {
            log(this@ClearWatermarkActivity, "clearClipboard:" + e.message)
        }
    }

    override fun initView() {
        // Registers this activity to receive Aria download callbacks; onDestroy undoes this with
        // unRegister.
        Aria.download(this).register()
        clipboardMgr = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        setStatusBar(true)

        // Both dialogs must be assigned here, before any click or state callback uses them.
        loadingDialog = LoadingDialog(this)
        requestPermissionDialog = RequestPermissionPopup(this)

        // On DONE the tabs are rebuilt from scratch. On ERROR the dialog closes and a toast is
        // shown.
        unifyViewModel.state.observe(this) {
            when (it) {
                State.DONE -> {
                    loadingDialog.hide()
                    renderParseResult()
                }

                State.ERROR -> {
                    loadingDialog.hideDialog()
                    toast(this, "提取失败，请重试")
                }
                else -> {

                }
            }
        }

        // The adapter starts with an empty list, and the mediator rebuilds tabs whenever the
        // adapter data changes, so tabs appear only after renderParseResult.
        mBinding.viewPager.adapter = UnifyFragmentAdapter()
        TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPager
        ) { tab, position ->
            val tabView = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
            tabView.findViewById<AppCompatTextView>(R.id.tab_name).text =
                strTabs[position]
            tab.customView = tabView
        }.attach()

        // A selection first clears the selected state and indicator on every tab, then marks only
        // the new tab.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                recoverTab()
                selectTab(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })

        mBinding.viewPager.adapter?.notifyDataSetChanged()
        mBinding.tabLayout.getTabAt(0)?.select()
    }

    override fun loadData(isRefresh: Boolean) {

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.clear_text -> {
                mBinding.unifyInput.text?.run {
                    this.clear()
                }
            }
            R.id.page_back -> {
                finish()
            }
            R.id.unify_parse -> {
                // Without permission, the popup is shown and no parse starts.
                if (!checkPermissions()) {
                    requestPermissionDialog.show()
                    return
                }

                // Old pages are removed before parsing, so earlier results are gone even if this
                // parse fails.
                resetParseResult()

                if (!TextUtils.isEmpty(mBinding.unifyInput.text)) {

                    val pattern: Pattern = Patterns.WEB_URL
                    val matcher: Matcher = pattern.matcher(mBinding.unifyInput.text)

                    // Each URL found starts its own parse; for input holding two links, unifyParse
                    // runs twice, and every DONE rebuilds the pages.
                    while (matcher.find()) {
                        val url: String = matcher.group()
                        if (!TextUtils.isEmpty(url)) {
                            unifyViewModel.unifyParse(url)
                        } else {
                            toast(this, "请输入有效的短视频链接")
                        }
                    }
                    // No link in the input: nothing is parsed, so the dialog closes.
                    if (!matcher.reset().find()) {
                        loadingDialog.hideDialog()
                        toast(this, "请输入有效的短视频链接")
                    }
                } else {
                    // With empty input, the dialog that resetParseResult just opened is closed
                    // again.
                    loadingDialog.hideDialog()
                    toast(this, "请输入短视频链接")
                }
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Aria.download(this).unRegister()
    }

    override fun onResume() {
        super.onResume()

        checkClipboard()
    }

    inner class UnifyFragmentAdapter :
        FragmentStateAdapter(this@ClearWatermarkActivity) {

        override fun getItemCount(): Int {
            return unifyFragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the instance stored in the list rather than creating a new fragment.
            return unifyFragments[position]
        }

        // Ids follow the fragment instances, so each parse's new fragments replace the old ones.
        override fun getItemId(position: Int): Long {
            return unifyFragments[position].hashCode().toLong()
        }

        /**
         * FragmentStateAdapter uses this to decide which saved fragments to drop, so an id
         * survives only while its instance is still in the list.
         */
        override fun containsItem(itemId: Long): Boolean {
            return unifyFragments.any { it.hashCode().toLong() == itemId }
        }

    }

    private fun recoverTab() {
        // Covers all four labels, and the safe call skips positions that currently have no tab.
        for (i in 0 until strTabs.size) {
            mBinding.tabLayout.getTabAt(i)?.customView?.run {
                isSelected = false
                findViewById<AppCompatImageView>(R.id.tab_indicator).visibility =
                    View.INVISIBLE
            }
        }
    }

    private fun renderParseResult() {
        // The scroll view is hidden once results exist; resetParseResult does not show it again.
        mBinding.scrollView.visibility = View.GONE

        // This order must match strTabs: index 0 is 高清单图, 1 高清组图, 2 视频, 3 文案. A later
        // result of the same input (text with two links) replaces the pages.
        unifyFragments.clear()
        unifyFragments.add(UnifyPosterFragment())
        unifyFragments.add(UnifyPostersFragment())
        unifyFragments.add(UnifyVideoFragment())
        unifyFragments.add(UnifyTitleFragment())

        mBinding.tabLayout.visibility = View.VISIBLE
        mBinding.viewPager.visibility = View.VISIBLE
        mBinding.viewPager.adapter?.notifyDataSetChanged()

        // Opens on index 2, the 视频 tab, and the selection listener marks its indicator.
        mBinding.tabLayout.getTabAt(2)?.select()
    }

    private fun resetParseResult() {
        loadingDialog.showDialog("提取中")
        mBinding.tabLayout.visibility = View.GONE
        mBinding.viewPager.visibility = View.GONE

        // Removing from the last index down to 0 empties the list without shifting the remaining
        // indices.
        for (i in unifyFragments.size - 1 downTo 0) {
            unifyFragments.removeAt(i)
        }
        // With the list empty, this removes every page and, through the mediator, every tab.
        mBinding.viewPager.adapter?.notifyDataSetChanged()
    }

    private fun selectTab(tab: TabLayout.Tab?) {
        log(this, "selectTab with ...")
        tab?.run {
            this.customView?.run {
                isSelected = true
                findViewById<AppCompatImageView>(R.id.tab_indicator).visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Called by the single-download proxy; the broadcast asks the media scanner to index the saved
     * file so it shows in the gallery.
     */
    fun onTaskComplete(task: DownloadTask) {
        toast(this, "已保存至相册")
        loadingDialog.hideDialog()
        // 更新相册
        val path = task.filePath
        val file = File(path)
        val uri = Uri.fromFile(file)
        val intentBc = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
        sendBroadcast(intentBc)
    }

    /**
     * The file name is the root path plus the current milliseconds and the suffix; for example,
     * time 123 with suffix "mp4" gives STORAGE_ROOT + "123.mp4".
     */
    fun startDownload(url: String, suffix: String) {
        log(this, "start download of url " + url)
        loadingDialog.showDialog("正在保存")

        // This check only logs, because getRootFolder has already tried to create the folder.
        if (File(getRootFolder()).exists()) {
            log(this, "root exists")
        } else {
            log(this, "root not exists")
        }

        val sb = StringBuffer(getRootFolder())
        sb.append(System.currentTimeMillis()).append(".").append(suffix)
        log(this, "save file to $sb")

        // The download is created right away, and its completion comes back through
        // onTaskComplete.
        Aria.download(this)
            .load(url)
            .setFilePath(sb.toString())
            .create()
    }

    /**
     * The shared dialog shows "正在保存" until taskComplete hides it.
     */
    fun startDownloadUrls(urls: List<String>, suffix: String) {
        loadingDialog.showDialog("正在保存")

        if (File(getRootFolder()).exists()) {
            log(this, "root exists")
        } else {
            log(this, "root not exists")
        }

        // Aria puts each sub file name under setDirPath, so the names carry no folder.
        val sb = StringBuffer()
        // Every name starts with the same timestamp followed by the URL index with no separator;
        // for example, time 123 with three URLs and "jpg" gives 1230.jpg, 1231.jpg and 1232.jpg.
        sb.append(System.currentTimeMillis())

        val fileNames: MutableList<String> = ArrayList()

        for (i in 0 until urls.size) {
            fileNames.add(i, "$sb$i.$suffix")
        }

        // Sub file names pair with urls by index, so both lists keep the same order and length.
        Aria.download(this)
            .loadGroup(urls)
            .setDirPath(getRootFolder())
            .ignoreTaskOccupy()
            .setSubFileName(fileNames)
            .unknownSize()
            .create()
    }

    /**
     * Called by the group proxy; the task argument may be null and is never read here.
     */
    fun taskComplete(task: DownloadGroupTask?) {
        loadingDialog.hideDialog()
        toast(this, "已保存到相册")
    }
}
