/*
 * Turns a pasted or clipboard link into extracted text through a chain of view-model calls whose
 * results arrive as LiveData states. A tap on extract calls unifyParse; its DONE state passes the
 * parsed video URL to extractText, and each DONE of the task state either fetches the finished
 * text or schedules another poll through the handler. The text fetch fills the result panel and
 * hides the input panel. Copying the text or sending it on to MainActivity is allowed only for VIP
 * users; others get a JoinPopup, whose confirm callback opens JoinActivity.
 */
package com.welvira.dubbing.ui.tools

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.TextInputBinding
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.base.view.BaseFragment
import com.welvira.dubbing.helper.navigateToActivity
import com.welvira.dubbing.ui.main.MainActivity
import com.welvira.dubbing.ui.profile.JoinActivity
import com.welvira.dubbing.ui.profile.JoinListener
import com.welvira.dubbing.ui.profile.JoinPopup
import com.welvira.dubbing.ui.utils.LoadingDialog

class ExtractLinkFragment : BaseFragment<TextInputBinding>(), JoinListener {

    // Each tab has its own, so one tab's task and result never reach the other tab.
    private val mViewModel: ExtractTextViewModel by viewModels()
    /**
     * Assigned in onAttach, so it is ready before initView and onResume use it.
     */
    private lateinit var clipboardMgr: ClipboardManager
    private lateinit var loadingDialog: LoadingDialog

    // Message 1 triggers the next poll of the extract task
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> startPolling()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_extract_link
    }

    override fun initPresenter() {
        mBinding.setVariable(8, this)
    }

    override fun loadData(isRefresh: Boolean) {

    }

    override fun initView() {
        // The !! throws if the fragment has no context yet.
        loadingDialog = context?.let { LoadingDialog(it) }!!
        // The loading dialog opened on LOADING stays open through the whole polling loop. It
        // closes only on an error or when the text address arrives.
        mViewModel.state.observe(this) {
            when (it) {
                State.LOADING -> {
                    loadingDialog.showDialog("提取中...")
                }
                State.DONE -> {
                    submitExtractTask(mViewModel.videoResult.value!!.videoUrl)
                }
                State.ERROR -> {
                    loadingDialog.hideDialog()
                    this.toast("提取失败")
                }
                else -> {}
            }
        }
        // Each DONE either ends the loop or posts message 1 after 3000 ms, which calls
        // getExtractTaskById and leads back here. The loop stops only on status 2 with a non-empty
        // textAddress, on ERROR, or when onDestroy clears the handler.
        mViewModel.extractState.observe(this) {
            when (it) {
                State.DONE -> {
                    val extractTask = mViewModel.mExtractTask.value!!
                    if (extractTask.status == 2 && !TextUtils.isEmpty(extractTask.textAddress)) {
                        getExtractTextResult(extractTask.textAddress)
                    } else {
                        mHandler.sendEmptyMessageDelayed(1, 3000)
                    }
                }
                State.ERROR -> {
                    loadingDialog.hideDialog()
                    toast("提取失败")
                }
                else -> {}
            }
        }
        mViewModel.attState.observe(this) {
            when (it) {
                State.DONE -> {
                    // Sentences are joined with no separator, so "Hi." and "Bye." become
                    // "Hi.Bye.".
                    val builder = StringBuilder()
                    mViewModel.attObject.value!!.flash_result.sentences.forEach {
                        builder.append(it.text)
                    }
                    mBinding.resultText.setText(builder.toString())
                    showAudioToTextResult()
                }
                else -> {}
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        clipboardMgr = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    private fun checkClipboard() {
        // The read is deferred to the decor view's message queue rather than done inline in
        // onResume.
        activity?.window?.decorView?.post {
            val clipData = clipboardMgr.primaryClip
            if (clipData != null && clipData.itemCount > 0 && clipData.getItemAt(0).text != null) {
                val text = clipData.getItemAt(0).text
                val matcher = Patterns.WEB_URL.matcher(text)
                // Every URL match overwrites the input, so the last one wins: "see a.com and
                // b.com" leaves "b.com".
                while (matcher.find()) {
                    val url = matcher.group()
                    log(this, url.toString())
                    mBinding.inputText.setText(url)
                }
            } else {
                log(this, "clipboard data is null")
            }
        }
    }

    private fun clearClipboard() {
        try {
            val clip = clipboardMgr.primaryClip
            if (clip != null) {
                clipboardMgr.setPrimaryClip(clip)
            }
            clipboardMgr.text = ""
        } catch (e: Exception) {
            log(this, "clearClipboard:${e.message}")
        }
    }

    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                R.id.extract_text -> {
                    // Starts the chain observed in initView; the raw input goes to the view model
                    // unvalidated.
                    mViewModel.unifyParse(mBinding.inputText.text.toString())
                }
                R.id.clear_text -> mBinding.inputText.setText("")
                R.id.copy_text -> {
                    // The !! throws if SPUtil holds no user.
                    if (!SPUtil.user!!.isVIP) {
                        JoinPopup(requireContext(), this).show()
                        return
                    } else {
                        val textData = ClipData.newPlainText("text", mBinding.resultText.text)
                        clipboardMgr.setPrimaryClip(textData)
                        toast("文本已复制到粘贴板")
                    }
                }
                R.id.use_text_to_voice -> {
                    if (!SPUtil.user!!.isVIP) {
                        JoinPopup(requireContext(), this).show()
                        return
                    }
                    // The result text travels as the extra argument to MainActivity.
                    navigateToActivity(MainActivity::class.java, false, mBinding.resultText.text.toString())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so a URL in the clipboard replaces whatever is
        // in the input.
        checkClipboard()
    }

    /**
     * A poll still pending when the fragment goes is dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The first argument is left empty and the type is fixed to "video".
     */
    fun submitExtractTask(fileUrl: String) {
        mViewModel.extractText("",fileUrl, "video")
    }

    /**
     * Needs mExtractTask to hold a task already; it re-queries by that task's id.
     */
    fun startPolling() {
        log(this, "start polling ...")
        val taskInfo = mViewModel.mExtractTask.value!!
        mViewModel.getExtractTaskById(taskInfo.taskId)
    }

    fun getExtractTextResult(textUrl: String) {
        log(this, "get text result of path $textUrl")
        // The dialog closes before the text object is fetched, so that fetch shows no loading
        // state.
        loadingDialog.hideDialog()
        mViewModel.getATTObject(textUrl)
    }

    fun showAudioToTextResult() {
        mBinding.inputPanel.visibility = View.GONE
        mBinding.resultPanel.visibility = View.VISIBLE
    }

    /**
     * Called by the JoinPopup shown from onClick when a non-VIP user taps copy or use.
     */
    override fun onJoinConfirm() {
        navigateToActivity(JoinActivity::class.java, true)
    }



}
