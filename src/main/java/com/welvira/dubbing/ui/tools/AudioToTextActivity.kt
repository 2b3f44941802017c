/*
 * Lets the user pick an audio file, uploads it to object storage, submits a text-extraction job
 * for the uploaded key and shows the text that comes back. Control runs from the upload button
 * through the content picker to uploadFile, whose success callback calls submitExtractTask. The
 * view model's extractState then either finishes the task or schedules another poll on mHandler
 * three seconds later. attState delivers the final sentences. mViewModel holds the task between
 * polls, and filePath holds the current object key.
 */
package com.welvira.dubbing.ui.tools

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import androidx.activity.viewModels
import app.databinding.AudioToTextBindingBase
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.welvira.dubbing.App
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.helper.toast
import com.welvira.dubbing.base.model.Constants
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.base.view.BaseActivity
import com.welvira.dubbing.helper.getPath
import com.welvira.dubbing.helper.navigateToActivity
import com.welvira.dubbing.ui.main.MainActivity
import com.welvira.dubbing.ui.profile.JoinActivity
import com.welvira.dubbing.ui.profile.JoinListener
import com.welvira.dubbing.ui.profile.JoinPopup
import com.welvira.dubbing.ui.utils.LoadingDialog
import com.welvira.dubbing.ui.utils.RequestPermissionPopup
import com.welvira.dubbing.ui.utils.WebActivity
import java.io.File

class AudioToTextActivity: BaseActivity<AudioToTextBindingBase>(), JoinListener {

    private val mViewModel: ExtractTextViewModel by viewModels()
    private lateinit var clipboard: ClipboardManager
    lateinit var filePath: String

    /**
     * This runs when the picker returns; a cancelled pick yields null and does nothing, otherwise
     * the content Uri itself is uploaded.
     */
    private val launcher: ActivityResultLauncher<String> = registerForActivityResult(GetContent()) {
        it?.also { uri ->
            val path: String? = getPath(this, uri)
            uploadFile(uri)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_audio_to_text

    override fun initPresenter() {
        // binds this presenter to the layout variable
        mBinding.also { it.setVariable(8, this) }
    }

    override fun loadData(isRefresh: Boolean) {
    }

    override fun initView() {
        setStatusBar(true)
        // These dialogs are assigned here rather than at construction, so onClick and the upload
        // callbacks depend on initView having run first.
        requestPermissionDialog = RequestPermissionPopup(this)
        clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        loadingDialog = LoadingDialog(this)
        // DONE arrives both after the first submission and after each poll. A task with status 2
        // and a non-empty textAddress is finished; anything else schedules another poll after 3000
        // ms, so polling repeats until that holds or ERROR arrives.
        mViewModel.extractState.observe(this) {
            when(it) {
                State.DONE -> {
                    // polling
                    if (mViewModel.mExtractTask.value!!.status == 2 &&
                        !TextUtils.isEmpty(mViewModel.mExtractTask.value!!.textAddress)
                    ) {
                        getExtractTextResult(mViewModel.mExtractTask.value!!.textAddress)
                    } else {
                        mHandler.sendEmptyMessageDelayed(MSG_POLLING, 3000)
                    }
                }
                State.ERROR -> {
                    loadingDialog.hideDialog()
                    toast(this, "提取失败")
                }
                else -> {
                }
            }
        }
        mViewModel.attState.observe(this) {
            if (it == State.DONE) {
                // Sentences are joined in order with no separator, so "Hello." and "World." become
                // "Hello.World.".
                val text = StringBuilder()
                mViewModel.attObject.value!!.flash_result.sentences.forEach {
                    text.append(it.text)
                }
                mBinding.textView.text = text.toString()
                showAudioToTextResult()
            }
        }
    }

    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                R.id.att_upload -> {
                    // The picker opens only when permissions are already granted; otherwise the
                    // permission dialog is shown and the user has to tap again.
                    if (!checkPermissions()) {
                        requestPermissionDialog.show()
                    } else {
                        launcher.launch("audio/*")
                    }
                }
                R.id.att_tutorial -> {
                    navigateToActivity(this, WebActivity::class.java, true, "http://docs.example/dubbing/tutorial/rjjc.html")
                }
                R.id.att_page_back -> finish()
                R.id.att_use_text -> {
                    // Using or copying the text requires a VIP user, and SPUtil.user must be
                    // non-null here or the !! throws. Users who are not VIP get JoinPopup, and its
                    // confirmation comes back through onJoinConfirm.
                    if (!SPUtil.user!!.isVIP) {
                        JoinPopup(this, this).show()
                    } else {
                        // The recognized text is passed to MainActivity as the navigation
                        // argument.
                        navigateToActivity(MainActivity::class.java, false, mBinding.textView.text.toString())
                    }
                }
                R.id.att_copy_text -> {
                    if (!SPUtil.user!!.isVIP) {
                        JoinPopup(this, this).show()
                    } else {
                        val clipData = ClipData.newPlainText("text", mBinding.textView.text)
                        clipboard.setPrimaryClip(clipData)
                        toast(this, "文本已复制到粘贴板")
                    }
                }
            }
        }
    }

    override fun onJoinConfirm() {
        navigateToActivity(this, JoinActivity::class.java, true)
    }

    fun showAudioToTextResult() {
        mBinding.resultContainer.visibility = View.VISIBLE
    }

    /**
     * This is called only from mHandler. It reuses the taskId from the last task response, so
     * mExtractTask must already be set, and the answer comes back through extractState.
     */
    fun startPolling() {
        log(this, "start polling ...")
        mViewModel.getExtractTaskById(mViewModel.mExtractTask.value!!.taskId)
    }

    /**
     * The loading dialog is hidden as soon as the text address is known; the text itself arrives
     * later through attState.
     */
    fun getExtractTextResult(path: String) {
        log(this, "get text result of path $path")
        loadingDialog.hideDialog()
        mViewModel.getATTObject(path)
    }

    /**
     * Format and type are passed as fixed values, and the key built in uploadFile names the object
     * to extract from.
     */
    fun submitExtractTask(path: String) {
        loadingDialog.showDialog("正在提取")
        mViewModel.extractText("mp3", path, "audio")
    }

    /**
     * The handler is bound to the main looper, so polls run on the UI thread and can touch views
     * and the view model. Pending messages are cleared in onDestroy.
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_POLLING -> startPolling()
            }
        }
    }

    /**
     * Any earlier result is hidden and the loading dialog is shown before the asynchronous put.
     * Each call builds a new client whose temporary credentials are fetched from the token URL.
     */
    fun uploadFile(fileUri: Uri) {
        loadingDialog.showDialog("提取中")
        mBinding.resultContainer.visibility = View.GONE

        // 配置一个实现OSSCredentialProvider的类。
        val credentialProvider = OSSAuthCredentialsProvider(Constants.STS_TOKEN_URL)
        // 配置网络
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时
        conf.socketTimeout = 15 * 1000 // socket超时
        conf.maxConcurrentRequest = 5 // 最大并发请求数
        conf.maxErrorRetry = 3 // 失败后最大重试次数

        val oss: OSS = OSSClient(
            App.app,
            Constants.UPLOAD_ENDPOINT,
            credentialProvider,
            conf
        )
        // The object key is the bucket folder, a separator, the current time in milliseconds and
        // the picked file's extension. For example, folder "audio" and "song.mp3" give
        // "audio/<millis>.mp3", so repeated uploads of the same file get different keys.
        val sb = StringBuilder(Constants.UPLOAD_BUCKET_FOLDER).append(File.separator)
            .append(System.currentTimeMillis()).append(".").append(getPath(this, fileUri)?.substringAfterLast("."))
        // The key is kept in a field because the upload callbacks read it to submit the extraction
        // task.
        filePath = sb.toString()
        log(this, "upload of file $filePath")
        val put = PutObjectRequest(Constants.UPLOAD_BUCKET, filePath, fileUri)
        oss.asyncPutObject(
            put,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult?> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    log(this, "upload onSuccess with file $filePath")
                    // The extraction task is submitted only after the upload succeeds, because it
                    // refers to the uploaded object key. The storage client calls back on its own
                    // thread, so the dialog and the view model are driven from the main thread.
                    runOnUiThread { submitExtractTask(filePath) }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?,
                ) {
                    // 请求异常。
                    log(this, "upload onFailure" + clientException?.printStackTrace())
                    // 服务异常。
                    log(this, "upload onFailure " + serviceException?.printStackTrace())
                    // Failure is reported on the main thread; no task is submitted, so polling
                    // never starts.
                    runOnUiThread {
                        loadingDialog.hideDialog()
                        toast(this@AudioToTextActivity, "提取失败")
                    }
                }
            })
    }

    /**
     * A poll still pending when the screen closes is dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val MSG_POLLING = 1
    }
}
