/*
 * Shows one text-to-speech task passed in the intent extras and lets the user play its mp3
 * preview, or copy or download its mp3, wav or mp4 output. When a format's sub-task is not ready,
 * a click records a PendingAction, asks the view model for that format and polls getTaskById. On
 * each DONE state the observer either schedules another poll through mHandler after
 * POLLING_DURATION or, once that sub-task's status is 2, runs the recorded action. Downloads go
 * through Aria, whose results come back via onTaskComplete and onTaskFail. A Timer-driven
 * PercentTimerTask mirrors MediaPlayer progress into the views, and onDestroy tears down the
 * handler, timer and player.
 */
package com.welvira.dubbing.ui.ai

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.helper.toast
import com.welvira.dubbing.base.model.Constants
import com.welvira.dubbing.base.model.bean.TtsTask
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.base.view.BaseActivity
import com.welvira.dubbing.helper.navigateToActivity
import com.welvira.dubbing.ui.profile.JoinActivity
import com.welvira.dubbing.ui.profile.JoinListener
import com.welvira.dubbing.ui.profile.JoinPopup
import com.welvira.dubbing.ui.utils.LoadingDialog
import com.welvira.dubbing.ui.utils.RequestPermissionPopup
import app.databinding.TtsTaskDetailBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Timer
import java.util.TimerTask

/**
 * Implements JoinListener so that the membership popup shown to non-VIP users can send its confirm
 * back here.
 */
class TtsTaskDetailActivity : BaseActivity<TtsTaskDetailBinding>(), JoinListener {
    companion object {
        /**
         * Delay in milliseconds between a DONE result whose sub-task is not ready and the next
         * getTaskById call.
         */
        const val POLLING_DURATION = 500L
    }

    private lateinit var clipboard: ClipboardManager
    /**
     * Task being shown. It starts from the intent extra and is replaced by the view model's copy
     * on every DONE state, so click handlers read the latest statuses and urls.
     */
    private var mTask: TtsTask? = null
    private val mViewModel: TaskViewModel by viewModels()
    /**
     * Records which click is waiting for a sub-task. The observer reads it to decide which
     * format's status to test and what to do once that status reaches 2.
     */
    private var pendingAction = PendingAction.PENDING_NONE;
    /**
     * Created and scheduled in initView and cancelled in onDestroy; because it is lateinit,
     * onDestroy relies on initView having run.
     */
    lateinit var progressTask: PercentTimerTask
    private val timer = Timer()
    /**
     * One player is reused for every preview. playOutputAudio resets it only when it has no
     * position, and onDestroy releases it.
     */
    private val mediaPlayer = MediaPlayer()

    //创建Handler
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so each poll it triggers stays on the UI thread. Message 1 is
        // the only one sent: the observer posts it with a delay, and it is removed when polling
        // stops or the activity is destroyed.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> startPolling()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_tts_task

    override fun initPresenter() {
        mBinding.click = this
    }

    override fun initView() {
        // Registers this activity with Aria so that download results reach onTaskComplete and
        // onTaskFail through the listener proxy class; it is unregistered in onDestroy.
        Aria.download(this).register()
        requestPermissionDialog = RequestPermissionPopup(this)
        progressTask = PercentTimerTask()
        // Ticks every 50 ms from the start. Each tick posts to the UI thread and does nothing
        // unless the player is playing.
        timer.schedule(progressTask, 0, 50)

        setStatusBar(true)
        clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        loadingDialog = LoadingDialog(this)
        intent.extras?.apply {
            // The extra must hold a TtsTask; loadData then uses its taskId to fetch fresh state.
            mTask = getSerializable(Constants.KEY_EXTRA) as TtsTask
            mBinding.task = mTask
        }

        // Drives the polling loop. Each getTaskById result lands here, and the branch for the
        // current pendingAction either reschedules a poll or performs the waiting action.
        mViewModel.mTaskState.observe(this) {
            log("start polling ${it} with ${mViewModel.mTask.value.toString()}")
            when (it) {
                State.DONE -> {
                    mTask = mViewModel.mTask.value
                    mBinding.task = mViewModel.mTask.value
                    if (pendingAction == PendingAction.PENDING_INIT) {
                        // Throws if the fetched task has no mp3 sub-task. INIT only waits for that
                        // sub-task and then closes the dialog.
                        if (mViewModel.mTask.value?.mp3Task!!.status != 2) {
                            // Any status other than 2 means polling again in POLLING_DURATION ms
                            // through message 1, which calls startPolling.
                            mHandler.sendEmptyMessageDelayed(1, POLLING_DURATION)
                        } else {
                            mHandler.removeMessages(1)
                            loadingDialog.hide()
                        }
                    } else if (pendingAction == PendingAction.PENDING_TEST_AUDIO) {
                        if (mViewModel.mTask.value?.mp3Task!!.status != 2) {
                            mHandler.sendEmptyMessageDelayed(1, POLLING_DURATION)
                        } else {
                            mHandler.removeMessages(1)
                            loadingDialog.hide()
                            // The preview starts only after the loop sees status 2, so the player
                            // takes its mp3 url from the fresh mTask set above.
                            playOutputAudio()
                        }
                    } else if (pendingAction == PendingAction.PENDING_COPY_MP3 || pendingAction == PendingAction.PENDING_DOWNLOAD_MP3) {
                        // Copy and download share one wait; the inner check picks the action once
                        // the mp3 sub-task reaches status 2.
                        if (mViewModel.mTask.value?.mp3Task!!.status != 2) {
                            mHandler.sendEmptyMessageDelayed(1, POLLING_DURATION)
                        } else {
                            loadingDialog.hide()
                            if (pendingAction == PendingAction.PENDING_COPY_MP3) {
                                copyToClipboard(mViewModel.mTask.value?.mp3Task!!.url)
                            } else if (pendingAction == PendingAction.PENDING_DOWNLOAD_MP3) {
                                startDownload(mViewModel.mTask.value?.mp3Task!!.url)
                            }
                        }
                    } else if (pendingAction == PendingAction.PENDING_COPY_WAV || pendingAction == PendingAction.PENDING_DOWNLOAD_WAV) {
                        // Same wait as the mp3 branch, but on the wav sub-task, matching the "wav"
                        // format requested in requestSubTask.
                        if (mViewModel.mTask.value?.wavTask!!.status != 2) {
                            mHandler.sendEmptyMessageDelayed(1, POLLING_DURATION)
                        } else {
                            loadingDialog.hide()
                            if (pendingAction == PendingAction.PENDING_COPY_WAV) {
                                copyToClipboard(mViewModel.mTask.value?.wavTask!!.url)
                            } else if (pendingAction == PendingAction.PENDING_DOWNLOAD_WAV) {
                                startDownload(mViewModel.mTask.value?.wavTask!!.url)
                            }
                        }
                    } else if (pendingAction == PendingAction.PENDING_COPY_MP4 || pendingAction == PendingAction.PENDING_DOWNLOAD_MP4) {
                        // Same wait again, on the mp4 sub-task that requestSubTask asked for with
                        // "mp4".
                        if (mViewModel.mTask.value?.mp4Task!!.status != 2) {
                            mHandler.sendEmptyMessageDelayed(1, POLLING_DURATION)
                        } else {
                            loadingDialog.hide()
                            if (pendingAction == PendingAction.PENDING_COPY_MP4) {
                                copyToClipboard(mViewModel.mTask.value?.mp4Task!!.url)
                            } else if (pendingAction == PendingAction.PENDING_DOWNLOAD_MP4) {
                                startDownload(mViewModel.mTask.value?.mp4Task!!.url)
                            }
                        }
                    }
                }
                // Both LOADING and ERROR close the dialog. No poll is scheduled from here, so an
                // error ends the loop.
                State.LOADING, State.ERROR -> {
                    loadingDialog.hide()
                }
                else -> {}
            }
        }
    }


    fun copyToClipboard(url: String) {
        val clip = ClipData.newPlainText("url", url)
        // Replaces whatever the clipboard held; the toast confirms the copy.
        clipboard.setPrimaryClip(clip)
        toast("链接已复制")
    }

    /**
     * Creates the folder on first use and returns STORAGE_ROOT, which ends with a slash so that
     * file names can be appended directly.
     */
    fun getRootFolder(): String {
        var file = File(STORAGE_ROOT)
        if (!file.exists()) {
            file.mkdirs()
        }
        return STORAGE_ROOT
    }

    override fun loadData(isRefresh: Boolean) {
        // Does nothing when no task came in the extras.
        mTask?.taskId?.also { taskId ->
            mViewModel.getTaskById(taskId)
        }
    }

    override fun onClick(view: View?) {
        if (view == null) {
            return
        }
        // Back and redo both just close the screen.
        if (view.id == R.id.tts_task_back || view.id == R.id.tts_task_redo) {
            finish()
        } else if (view.id == R.id.task_demo_mp3) {
            // The preview skips the VIP and permission checks below. It plays at once only when
            // the mp3 sub-task has status 2 and a url; otherwise it requests mp3 and waits.
            if (mTask?.mp3Task?.status == 2 && !TextUtils.isEmpty(
                    mTask?.mp3Task?.url
                )
            ) {
                playOutputAudio()
            } else {
                pendingAction = PendingAction.PENDING_TEST_AUDIO
                requestSubTask(pendingAction)
            }
        } else {
            // A logged-in non-VIP user gets the join popup and nothing else. With no stored user,
            // this check is skipped.
            SPUtil.user?.apply {
                if (!this.isVIP) {
                    JoinPopup(this@TtsTaskDetailActivity, this@TtsTaskDetailActivity).show()
                    return
                }
            }
            // Copy and download also need checkPermissions to pass; otherwise the permission popup
            // is shown and the click is dropped.
            if (!checkPermissions()) {
                requestPermissionDialog.show()
                return
            }

            // Each button follows one pattern: act at once on a sub-task with status 2 and a
            // non-empty url, or else record the action and request that format, leaving the rest
            // to the observer.
            when (view.id) {
                R.id.copy_mp3 -> {
                    if (mTask?.mp3Task?.status == 2 && !TextUtils.isEmpty(
                            mTask?.mp3Task?.url
                        )
                    ) {
                        mTask?.mp3Task?.url?.also { url ->
                            copyToClipboard(url)
                        }
                    } else {
                        pendingAction = PendingAction.PENDING_COPY_MP3
                        requestSubTask(pendingAction)
                    }
                }
                R.id.copy_wav -> {
                    if (mTask?.wavTask?.status == 2 && !TextUtils.isEmpty(
                            mTask?.wavTask?.url
                        )
                    ) {
                        mTask?.wavTask?.url?.also { url ->
                            copyToClipboard(url)
                        }
                    } else {
                        pendingAction = PendingAction.PENDING_COPY_WAV
                        requestSubTask(pendingAction)
                    }
                }
                R.id.copy_mp4 -> {
                    if (mTask?.mp4Task?.status == 2 && !TextUtils.isEmpty(
                            mTask?.mp4Task?.url
                        )
                    ) {
                        mTask?.mp4Task?.url?.also { url ->
                            copyToClipboard(url)
                        }
                    } else {
                        pendingAction = PendingAction.PENDING_COPY_MP4
                        requestSubTask(pendingAction)
                    }
                }

                R.id.download_mp3 -> {
                    if (mTask?.mp3Task?.status == 2 && !TextUtils.isEmpty(
                            mTask?.mp3Task?.url
                        )
                    ) {
                        mTask?.mp3Task?.url?.also { url ->
                            startDownload(url)
                        }
                    } else {
                        pendingAction = PendingAction.PENDING_DOWNLOAD_MP3
                        requestSubTask(pendingAction)
                    }
                }
                R.id.download_wav -> {
                    if (mTask?.wavTask?.status == 2 && !TextUtils.isEmpty(
                            mTask?.wavTask?.url
                        )
                    ) {
                        mTask?.wavTask?.url?.also { url ->
                            startDownload(url)
                        }
                    } else {
                        pendingAction = PendingAction.PENDING_DOWNLOAD_WAV
                        requestSubTask(pendingAction)
                    }
                }
                R.id.download_mp4 -> {
                    if (mTask?.mp4Task?.status == 2 && !TextUtils.isEmpty(
                            mTask?.mp4Task?.url
                        )
                    ) {
                        mTask?.mp4Task?.url?.also { url ->
                            startDownload(url)
                        }
                    } else {
                        pendingAction = PendingAction.PENDING_DOWNLOAD_MP4
                        requestSubTask(pendingAction)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops Aria callbacks before the rest of the teardown.
        Aria.download(this).unRegister()
        // A pending poll is dropped, and the progress ticks are stopped before the player is
        // released.
        mHandler.removeMessages(1)
        progressTask.cancel()
        timer.cancel()
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        mediaPlayer.release()
    }

    override fun onJoinConfirm() {
        navigateToActivity(JoinActivity::class.java, true)
    }

    override fun onPause() {
        super.onPause()
        // Pausing keeps the player's position, so a later playOutputAudio call resumes from it
        // instead of reloading the source.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
    }

    // Called by the download listener proxy; must stay public.
    fun onTaskComplete(task: DownloadTask) {
        // Called once Aria has written task.filePath. The dialog opened by startDownload is closed
        // here.
        log("onTaskComplete ${task.downloadEntity}")
        toast("文件已保存至相册")
        loadingDialog.hideDialog()
        val uri: Uri = Uri.fromFile(File(task.filePath))
        // The media scanner broadcast asks the system to index the new file so that media apps can
        // list it.
        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }

    // Called by the download listener proxy; must stay public.
    fun onTaskFail(task: DownloadTask) {
        // On failure the code only tells the user and closes the download dialog.
        toast("下载失败，请重试")
        loadingDialog.hideDialog()
    }

    /**
     * Toggles the preview across three states. If it is playing, it pauses. If its position is
     * above 1 ms, it resumes. If the player is idle, it is reset, pointed at the mp3 url and
     * prepared asynchronously, and it starts in the prepared callback.
     */
    fun playOutputAudio() {
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                mBinding.playButton.setImageResource(R.drawable.icon_pause)
            } else if (mediaPlayer.currentPosition > 1) {
                mediaPlayer.start()
                mBinding.playButton.setImageResource(R.drawable.icon_play)
            } else {
                mediaPlayer.reset()
                mediaPlayer.setDataSource(mTask?.mp3Task?.url)
                mediaPlayer.setOnPreparedListener {
                    mediaPlayer.start()
                    mBinding.playButton.setImageResource(R.drawable.icon_play)
                }

                // On completion, the progress bar and time text are reset for the next play.
                mediaPlayer.setOnCompletionListener {
                    mBinding.progressBar.progress = 0
                    mBinding.timeText.text = "00:00/00:00"
                    mBinding.playButton.setImageResource(R.drawable.icon_pause)
                }
                mediaPlayer.prepareAsync()
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException from a player call is printed instead of crashing the
            // click.
            e.printStackTrace()
        }
    }

    /**
     * Starts the wait for a format. It pauses any preview, shows the synthesis dialog, asks the
     * view model to produce the format that the action needs, then fetches the task once so the
     * observer can begin its loop.
     */
    fun requestSubTask(pending: PendingAction) {
        stopOutputAudio()
        loadingDialog.showDialog(getString(R.string.synthesis))
        when (pending) {
            // INIT and the preview share the mp3 request with mp3 copy and download.
            PendingAction.PENDING_INIT, PendingAction.PENDING_TEST_AUDIO, PendingAction.PENDING_COPY_MP3, PendingAction.PENDING_DOWNLOAD_MP3 -> {
                mTask?.also { task ->
                    mViewModel.requestFormat(task.taskId, "mp3")
                }
            }
            PendingAction.PENDING_COPY_WAV, PendingAction.PENDING_DOWNLOAD_WAV -> {
                mTask?.also { task ->
                    mViewModel.requestFormat(task.taskId, "wav")
                }
            }
            PendingAction.PENDING_COPY_MP4, PendingAction.PENDING_DOWNLOAD_MP4 -> {
                mTask?.also { task ->
                    mViewModel.requestFormat(task.taskId, "mp4")
                }
            }
            else -> {}
        }
        // Called even when mTask is null, in which case startPolling fetches nothing.
        startPolling()
    }

    fun startDownload(url: String) {
        var fileName = StringBuffer();
        log("start download of url ${url}")
        loadingDialog.showDialog(getString(R.string.downloading))
        var rootFolder = File(getRootFolder());
        if (rootFolder.exists()) {
            log("root exists")
        } else {
            log("root not exists")
        }
        // The name is root + current millis + last url segment. For example, url .../a.mp3 at
        // 12345 ms gives root + "12345a.mp3", so each download of the same url gets a new name
        // unless two fall in the same millisecond.
        fileName.append(getRootFolder()).append(System.currentTimeMillis())
            .append(url.substringAfterLast("/"));
        log("save file to $fileName")
        // Aria runs the download and reports back through the proxy to onTaskComplete or
        // onTaskFail.
        Aria.download(this).load(url).setFilePath(fileName.toString()).create()
    }

    /**
     * Runs one poll: it logs the time and asks the view model for the task. The result arrives in
     * the mTaskState observer, which may schedule the next poll.
     */
    fun startPolling() {
        var df = SimpleDateFormat("HH:mm:ss")
        log("start polling at : " + df.format(System.currentTimeMillis()))
        mTask?.also { task ->
            mViewModel.getTaskById(task.taskId)
        }
    }

    /**
     * Pauses rather than stops, so the preview can resume later.
     */
    fun stopOutputAudio() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
    }

    /**
     * PENDING_NONE is the resting state. The observer has no branch for it, so a DONE result then
     * only refreshes the bound task.
     */
    enum class PendingAction {
        PENDING_NONE,
        PENDING_INIT,
        PENDING_TEST_AUDIO,
        PENDING_COPY_MP3,
        PENDING_DOWNLOAD_MP3,
        PENDING_COPY_WAV,
        PENDING_DOWNLOAD_WAV,
        PENDING_COPY_MP4,
        PENDING_DOWNLOAD_MP4,
    }

    inner class PercentTimerTask : TimerTask() {
        // Ticks on the timer's thread; the views are only touched on the main thread.
        override fun run() = runOnUiThread {
            // Each tick reads the player in milliseconds and writes minutes:seconds. For example,
            // 61500 of 125000 ms gives "01:01/02:05". The bar's max is set to the duration on
            // every tick.
            try {
                if (mediaPlayer.isPlaying) {
                    mBinding.progressBar.max = mediaPlayer.duration
                    mBinding.progressBar.progress = mediaPlayer.currentPosition
                    // Integer division drops the milliseconds before the split into minutes and
                    // seconds.
                    val durationInSeconds = mediaPlayer.duration / 1000
                    val currentPositionInSeconds = mediaPlayer.currentPosition / 1000

                    val formattedDuration = "%02d:%02d".format(
                        durationInSeconds / 60,
                        durationInSeconds % 60
                    )
                    val formattedPosition = "%02d:%02d".format(
                        currentPositionInSeconds / 60,
                        currentPositionInSeconds % 60
                    )

                    mBinding.timeText.text = "$formattedPosition/$formattedDuration"
                }
            } catch (e: IllegalStateException) {
                // An IllegalStateException from the player is printed, and that tick leaves the
                // views unchanged.
                e.printStackTrace()
            }
        }
    }

    /**
     * Folder under DCIM in external storage where downloads are saved; getRootFolder creates it
     * when needed.
     */
    var STORAGE_ROOT: String = Environment.getExternalStorageDirectory().path + "/DCIM/魔音配音/"
}
