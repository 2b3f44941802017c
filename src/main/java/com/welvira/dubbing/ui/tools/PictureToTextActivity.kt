/*
 * Turns a picked image into text by uploading it to object storage, submitting an extraction task
 * and polling until the recognised text can be fetched and shown. Control starts in onClick, goes
 * through the content picker and uploadFile, and the upload callback hands the storage key to
 * submitExtractTask. After that, the two LiveData observers set up in initView drive the rest:
 * extractState either fetches the result or schedules a poll through mHandler, and pttState fills
 * the result view. The filePath field and the shared loadingDialog link these steps, and copying
 * or reusing the text needs a VIP user.
 */
package com.welvira.dubbing.ui.tools

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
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
import app.databinding.PttResultBinding
import java.io.File

/**
 * Implements JoinListener so that the JoinPopup shown for non-VIP users can call back
 * onJoinConfirm.
 */
class PictureToTextActivity : BaseActivity<PttResultBinding>(), JoinListener {
    private val mViewModel: ExtractTextViewModel by viewModels()
    private lateinit var clipboard: ClipboardManager
    var mSelected: List<Uri> = listOf()

    /**
     * Set by uploadFile before the upload starts, and read again inside the upload callback.
     */
    lateinit var filePath: String

    override fun getLayoutId() = R.layout.activity_pic_to_text

    override fun initPresenter() {
        mBinding.apply {
            // binding variable id 8 receives this activity as presenter
            setVariable(8, this@PictureToTextActivity)
        }
    }

    override fun loadData(isRefresh: Boolean) {

    }

    override fun initView() {
        setStatusBar(true)
        clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        loadingDialog = LoadingDialog(this)
        requestPermissionDialog = RequestPermissionPopup(this)

        // Each DONE emission is handled again here, so this observer runs the polling loop: once
        // per poll until a text address shows up.
        mViewModel.extractState.observe(this) {
            when (it) {
                State.DONE -> {
                    // Assumes mExtractTask already holds a value whenever the state is DONE; the
                    // non-null assertions throw otherwise.
                    if (!TextUtils.isEmpty(mViewModel.mExtractTask.value!!.textAddress)) {
                        getExtractTextResult(mViewModel.mExtractTask.value!!.textAddress)
                    } else {
                        // The task has no text address yet, so a message with what 1 is posted to
                        // ask again 3000 ms (3 s) later.
                        mHandler.sendEmptyMessageDelayed(1, 3000)
                    }
                }

                State.ERROR -> {
                    loadingDialog.hideDialog()
                    toast("extract task failed")
                }

                else -> {}
            }
        }
        // Fires after getExtractTextResult asks the view model for the extracted text object.
        mViewModel.pttState.observe(this) {
            if (it == State.DONE){
                mBinding.pttTextView.text = mViewModel.pttObject.value!!.content
                showPicToTextResult()
            } else if (it == State.ERROR) {
                toast("extract task failed")
            }
        }
    }

    override fun onClick(view: View?) {
        if (null != view) {
            when (view.id) {
                R.id.ptt_page_back -> finish()
                R.id.ptt_tutorial -> {
                    navigateToActivity(
                        WebActivity::class.java, true,
                        "http://static.example/dubbing/tutorial/rjjc.html"
                    )
                }

                R.id.ptt_upload -> {
                    // Without the permissions the picker is not opened; the permission popup is
                    // shown instead.
                    if (!checkPermissions()) {
                        requestPermissionDialog.show()
                        return
                    }
                    launcher.launch("image/*")
                }

                R.id.copy_ptt_text -> {
                    // SPUtil.user is asserted non-null, so a signed-in user is required here and
                    // in the use branch below.
                    if (!SPUtil.user!!.isVIP) {
                        JoinPopup(this, this).show()
                    } else {
                        val clip = ClipData.newPlainText("text", mBinding.pttTextView.text)
                        clipboard.setPrimaryClip(clip)
                        toast("文本已复制到粘贴板")
                    }
                }

                R.id.use_ptt_text -> {
                    if (!SPUtil.user!!.isVIP) {
                        JoinPopup(this, this).show()
                    } else {
                        navigateToActivity(MainActivity::class.java, false, mBinding.pttTextView.text.toString())
                    }
                }
            }
        }
    }

    override fun onJoinConfirm() {
        navigateToActivity(JoinActivity::class.java, true)
    }

    /**
     * Registered as a property initializer, which means during construction, as the activity
     * result API requires. The uri is null when the user backs out of the picker, and then nothing
     * happens.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            uploadFile(uri)
        }
    }

    fun getExtractTextResult(path: String) {
        log(this, "get text result of path $path")
        loadingDialog.hideDialog()
        mViewModel.getPTTObject(path)
    }

    fun showPicToTextResult() {
        mBinding.resultLayout.visibility = View.VISIBLE
    }

    fun startPolling() {
        log(this, "start polling ...")
        mViewModel.getExtractTaskById(mViewModel.mExtractTask.value!!.taskId)
    }

    fun submitExtractTask(path: String) {
        loadingDialog.showDialog("正在提取")
        mViewModel.extractText("", path, "image")
    }

    /**
     * The loading dialog opened here stays up through the upload and the polling, and is closed by
     * a failure or by getExtractTextResult.
     */
    fun uploadFile(fileUri: Uri) {
        loadingDialog.showDialog("正在提取")
        mBinding.resultLayout.visibility = View.GONE
        // Credentials come from the token URL through the provider, and the client is built again
        // on every upload.
        val credentialProvider = OSSAuthCredentialsProvider(Constants.STS_TOKEN_URL)
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时
        conf.socketTimeout = 15 * 1000 // socket超时
        conf.maxConcurrentRequest = 5 // 最大并发请求数
        conf.maxErrorRetry = 3 // 失败后最大重试次数
        val oss = OSSClient(App.app, Constants.UPLOAD_ENDPOINT, credentialProvider, conf)

        val sb = StringBuilder()
        // The key is folder, separator, current milliseconds and the source file's extension: a
        // file "photo.jpg" picked at 1700000000000 becomes "<folder>/1700000000000.jpg".
        sb.append(Constants.UPLOAD_BUCKET_FOLDER).append(File.separator)
            .append(System.currentTimeMillis()).append(".")
            .append(getPath(this, fileUri)?.substringAfterLast("."))
        filePath = sb.toString()
        log(this, "upload of file $filePath")
        val put = PutObjectRequest(Constants.UPLOAD_BUCKET, filePath, fileUri)
        // Returns at once. The result arrives on one of the two callback methods below, on a
        // thread of the storage client.
        oss.asyncPutObject(
            put,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    log(this, "upload onSuccess with file $filePath")
                    // Reads the filePath property at call time, so it always holds the key from
                    // the latest uploadFile call. The storage client calls back on its own thread,
                    // so the dialog and the view model are driven from the main thread.
                    runOnUiThread { submitExtractTask(filePath) }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    log(this, "upload onFailure" + clientException?.run {
                        printStackTrace()
                    })
                    log(this, "upload onFailure " + serviceException?.run {
                        printStackTrace()
                    })
                    // Both failure paths post to the UI thread, because the dialog and toast must
                    // run on the main thread.
                    runOnUiThread {
                        loadingDialog.hideDialog()
                        toast("extract task failed")
                    }
                }
            })
    }


    /**
     * Bound to the main looper, so startPolling and the view model call it makes run on the UI
     * thread even though the message is delayed.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only what 1, posted by the extractState observer, starts a poll.
            if (msg.what == 1) {
                startPolling()
            }
        }
    }

    /**
     * A poll still pending when the screen closes is dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }
}
