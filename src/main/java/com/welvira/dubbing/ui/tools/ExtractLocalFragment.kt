/*
 * Lets the user pick a local video, uploads it to object storage and then has the view model
 * extract its text, showing the result with copy and reuse actions. The flow starts at the picker
 * launcher, which goes to uploadFile, then to the upload callback and submitExtractTask, and then
 * to the extractState observer. That observer either fetches the text or schedules another poll
 * through mHandler every three seconds until the task is ready. The attState observer fills the
 * result text once the view model has loaded it. Copying and reusing the text are limited to VIP
 * users, and others see the membership popup.
 */
package com.welvira.dubbing.ui.tools

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.databinding.BaseUploadInputBinding
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.welvira.dubbing.App
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.model.Constants
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.base.view.BaseFragment
import com.welvira.dubbing.helper.getFileType
import com.welvira.dubbing.helper.getPath
import com.welvira.dubbing.helper.navigateToActivity
import com.welvira.dubbing.ui.main.MainActivity
import com.welvira.dubbing.ui.profile.JoinActivity
import com.welvira.dubbing.ui.profile.JoinListener
import com.welvira.dubbing.ui.profile.JoinPopup
import com.welvira.dubbing.ui.utils.LoadingDialog
import java.io.File

/**
 * Implements JoinListener so the membership popup can call onJoinConfirm.
 */
class ExtractLocalFragment : BaseFragment<BaseUploadInputBinding>(), JoinListener {

    // Each tab has its own, so one tab's task and result never reach the other tab.
    private val mViewModel: ExtractTextViewModel by viewModels()

    /**
     * Set by the picker before uploadFile runs, and read later by submitExtractTask to detect the
     * file type.
     */
    var uriSelected: Uri? = null
    private lateinit var clipboard: ClipboardManager
    /**
     * Object key of the current upload, assigned in uploadFile before the upload starts and read
     * again in its success callback.
     */
    lateinit var filePath: String
    var mSelected: List<Uri> = emptyList()
    lateinit var loadingDialog: LoadingDialog

    override fun getLayoutId(): Int = R.layout.fragment_extract_local

    override fun loadData(isRefresh: Boolean) {}

    override fun initPresenter() {
        mBinding.setVariable(8, this)
    }

    override fun initView() {
        clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        loadingDialog = LoadingDialog(context!!)
        // Each DONE either finishes the flow or schedules a poll, so this observer drives the
        // polling loop together with mHandler.
        mViewModel.extractState.observe(this) {
            when (it) {
                State.DONE -> {
                    // Text is fetched only when status is 2 and textAddress is non-empty; any
                    // other DONE result, such as status 2 with an empty address, waits 3000 ms and
                    // asks again.
                    if (mViewModel.mExtractTask.value!!.status == 2 && !TextUtils.isEmpty(
                            mViewModel.mExtractTask.value!!.textAddress
                        )
                    ) {
                        getExtractTextResult(mViewModel.mExtractTask.value!!.textAddress)
                    } else {
                        mHandler.sendEmptyMessageDelayed(1, 3000)
                    }
                }

                // Any extraction error ends the wait and closes the loading dialog.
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
                    val sb = StringBuilder()
                    // Sentences are joined with no separator, so "Hi." and "Bye." become
                    // "Hi.Bye.".
                    for (sentence in mViewModel.attObject.value!!.flash_result.sentences) {
                        sb.append(sentence.text)
                    }
                    mBinding.attText.setText(sb.toString())
                    showAudioToTextResult()
                }

                else -> {}
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.av_pickup -> {
                // Without the permissions the tap only requests them, and the user must tap again
                // to open the picker.
                if (!(activity as ExtractTextActivity).checkPermissions()) {
                    (activity as ExtractTextActivity).requestForPermission()
                } else {
                    // The picker offers only video content.
                    launcher.launch("video/*")
                }
            }

            R.id.av_copy_text -> {
                // Assumes a logged-in user, because SPUtil.user is dereferenced with !!.
                if (SPUtil.user!!.isVIP) {
                    val clipData: ClipData = ClipData.newPlainText("text", mBinding.attText.text)
                    clipboard.setPrimaryClip(clipData)
                    toast("文本已复制到粘贴板")
                } else {
                    JoinPopup(requireContext(), this).show()
                }
            }

            R.id.av_use_text -> {
                if (!SPUtil.user!!.isVIP) {
                    JoinPopup(requireContext(), this).show()
                } else {
                    navigateToActivity(MainActivity::class.java, false, mBinding.attText.text.toString())
                }
            }
        }
    }

    override fun onJoinConfirm() {
        navigateToActivity(JoinActivity::class.java, true)
    }


    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; a null uri, meaning nothing was picked, starts nothing.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            // 处理返回的 Uri
            if (uri != null) {
                uriSelected = uri
                uploadFile(uri)
            }
        }

    fun showAudioToTextResult() {
        mBinding.resultLayout.visibility = View.VISIBLE
    }

    /**
     * Bound to the main looper, so startPolling and the view model call run on the UI thread even
     * when posted with a delay.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            if (msg.what == 1) {
                startPolling()
            }
        }
    }

    /**
     * A poll still pending when the fragment goes is dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    fun startPolling() {
        log(this, "start polling ...")
        // Needs mExtractTask to hold the task created by extractText, since its taskId is what
        // gets re-queried.
        mViewModel.getExtractTaskById(mViewModel.mExtractTask.value!!.taskId)
    }

    /**
     * The dialog closes here, before the text arrives; attState then shows the result.
     */
    fun getExtractTextResult(path: String) {
        log(this, "get text result of path $path")
        loadingDialog.hideDialog()
        mViewModel.getATTObject(path)
    }

    fun submitExtractTask(path: String) {
        context?.let {
            // The type is detected from the picked URI plus the uploaded key; "unknown" ends the
            // flow with an unsupported-format toast.
            val fileType = getFileType(it, uriSelected!!, path)
            if (fileType != "unknown") {
                // The first argument is always "mp3", whatever the picked file is.
                mViewModel.extractText("mp3", path, fileType)
            } else {
                loadingDialog.hideDialog()
                toast("未支持的文件格式")
            }
        }
    }

    fun uploadFile(fileUri: Uri) {
        // Hides any earlier result so a new extraction starts from a clean screen.
        loadingDialog.showDialog("正在提取")
        mBinding.resultLayout.visibility = View.GONE

        // 初始化STS对象
        val credentialProvider =
            OSSAuthCredentialsProvider(Constants.STS_TOKEN_URL)

        // Timeouts are 15000 ms each, with at most 5 parallel requests and 3 retries per failed
        // request.
        val conf = ClientConfiguration().apply {
            connectionTimeout = 1000 * 15
            socketTimeout = 1000 * 15
            maxConcurrentRequest = 5
            maxErrorRetry = 3
        }
        val oss = OSSClient(App.app, Constants.UPLOAD_ENDPOINT, credentialProvider, conf)
        // The key is folder, separator, current millis, a dot and the extension, for example
        // folder/1700000000000.mp4.
        val path = StringBuilder(Constants.UPLOAD_BUCKET_FOLDER)
            .append(File.separator)
            .append(System.currentTimeMillis())
            .append(".")

        var extension: String? = null
        if (context != null) {
            // Takes the text after the last dot of the resolved path; if the path cannot be
            // resolved, the extension stays null and StringBuilder appends the text "null".
            extension = getPath(context!!, fileUri)?.substringAfterLast(".")
        }
        path.append(extension)

        filePath = path.toString()

        log(this, "upload of file $filePath")

        // Uploads straight from the content URI without copying the file first, and reports back
        // through the callback below.
        oss.asyncPutObject(
            PutObjectRequest(Constants.UPLOAD_BUCKET, filePath, fileUri),
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    log(this, "upload onSuccess with file $filePath")
                    // submitExtractTask reads uriSelected, which the picker sets before calling
                    // uploadFile. The storage client calls back on its own thread, so the toast
                    // and the view model are driven from the main thread.
                    activity?.runOnUiThread { submitExtractTask(filePath) }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // Both exception kinds are logged, because either one may be null depending on
                    // whether the client or the service failed.
                    log(this, "upload onFailure${clientException?.printStackTrace()}")
                    log(this, "upload onFailure ${serviceException?.printStackTrace()}")
                    // Returns to the UI thread to close the dialog and show the failure toast.
                    activity?.runOnUiThread {
                        loadingDialog.hideDialog()
                        toast("提取失败")
                    }
                }
            }
        )
    }
}
