package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.external.base.widgets.DataBindingUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.model.bean.Dubber;
import com.welvira.dubbing.base.model.bean.TtsTask;
import com.welvira.dubbing.base.view.Presenter;
import com.welvira.dubbing.ui.ai.TaskViewModel;

import adapters.BindingAdapters;
import binding.BindingComponent;
import callback.ClickCallback;
import resources.DrawableLoader;

/**
 * Binds the task-detail layout. It shows the task's text and its dubber's avatar and nickname, and
 * sends ten clickable views to the presenter through numbered ClickCallback ids.
 */
public class AiTaskDetailBinding extends TtsTaskItemBinding implements ClickCallback.ClickHandler {

    public static final SparseIntArray viewIndices;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final View.OnClickListener onClickListener10;
    public final View.OnClickListener onClickListener8;
    public final View.OnClickListener onClickListener6;
    public final View.OnClickListener onClickListener4;
    public final View.OnClickListener onClickListener2;
    public final View.OnClickListener onClickListener3;
    public final View.OnClickListener onClickListener9;
    public final View.OnClickListener onClickListener7;
    public final View.OnClickListener onClickListener5;
    public final View.OnClickListener onClickListener1;
    /**
     * Bit 8 is the initial pass, bit 4 a new task and bit 2 a new presenter. The constructor
     * replaces this all-bits value with 8.
     */
    public long mDirtyFlags = -1L;

    static {
        // Maps layout view ids to slots in the bindings array. Views bound by position use slots 0
        // to 13, and these ids fill slots 14 to 24.
        SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(R.id.page_title, 14);
        viewIds.put(R.id.task_info, 15);
        viewIds.put(R.id.voice_test, 16);
        viewIds.put(R.id.audio_test_play, 17);
        viewIds.put(R.id.audio_progress, 18);
        viewIds.put(R.id.audio_progress_text, 19);
        viewIds.put(R.id.task_download_group, 20);
        viewIds.put(R.id.voice_download, 21);
        viewIds.put(R.id.voice_download_mp4, 22);
        viewIds.put(R.id.voice_download_mp3, 23);
        viewIds.put(R.id.voice_download_wav, 24);
        viewIndices = viewIds;
    }

    public AiTaskDetailBinding(BindingComponent dataBindingComponent, View root) {
        // 25 is one more than the highest slot the next constructor reads (24). Raise the count
        // and the table together when adding a view.
        this(dataBindingComponent, root, ViewDataBinding.i(dataBindingComponent, root, 25, viewIndices));
    }

    private AiTaskDetailBinding(BindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (ProgressBar) bindings[18], (AppCompatTextView) bindings[19], (AppCompatImageView) bindings[17], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[12], (RoundedImageView) bindings[3], (RelativeLayout) bindings[14], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[15], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[13], (AppCompatTextView) bindings[21], (LinearLayoutCompat) bindings[23], (LinearLayoutCompat) bindings[22], (LinearLayoutCompat) bindings[24], (AppCompatTextView) bindings[16]);

        this.audioProgressText.setTag(null);
        this.audioTestPlay.setTag(null);
        this.voiceTestButton.setTag(null);
        this.taskInfo.setTag(null);
        this.taskDownloadGroup.setTag(null);
        this.voiceDownloadButton.setTag(null);
        this.coverImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        this.rootLayout.setTag(null);
        AppCompatTextView nicknameView = (AppCompatTextView) bindings[4];
        this.mboundView1 = nicknameView;
        this.mboundView1.setTag(null);
        AppCompatTextView textView = (AppCompatTextView) bindings[5];
        this.mboundView2 = textView;
        this.mboundView2.setTag(null);
        this.statusLayout.setTag(null);
        this.voiceDownloadMp4.setTag(null);
        this.voiceDownloadMp3.setTag(null);
        this.voiceDownloadWav.setTag(null);
        // Code holding only the root view can find this binding through the R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        // Each callback's number is the sourceId that handleClick switches on. d() decides which
        // view gets which number: 1 the MP4 row, 2 MP3, 3 status, 4 test play, 5 download group, 6
        // progress text, 7 task info, 8 voice test, 9 download, 10 WAV.
        this.onClickListener10 = new ClickCallback(this, 10);
        this.onClickListener8 = new ClickCallback(this, 8);
        this.onClickListener6 = new ClickCallback(this, 6);
        this.onClickListener4 = new ClickCallback(this, 4);
        this.onClickListener2 = new ClickCallback(this, 2);
        this.onClickListener3 = new ClickCallback(this, 3);
        this.onClickListener9 = new ClickCallback(this, 9);
        this.onClickListener7 = new ClickCallback(this, 7);
        this.onClickListener5 = new ClickCallback(this, 5);
        this.onClickListener1 = new ClickCallback(this, 1);
        // Only the initial-pass bit is set, so the first d() attaches the listeners and also fills
        // the task fields, since 8 & 0xC is nonzero.
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        m();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        int flag = 1;
        switch (sourceId) {
            case 1: {
                Presenter localPresenter = this.presenter;
                if ((localPresenter == null ? 0 : flag) != 0) {
                    localPresenter.onClick(view);
                }
                break;
            }
            case 2: {
                Presenter localPresenter = this.presenter;
                if ((localPresenter == null ? 0 : flag) != 0) {
                    localPresenter.onClick(view);
                }
                break;
            }
            case 3: {
                Presenter localPresenter = this.presenter;
                if ((localPresenter == null ? 0 : flag) != 0) {
                    localPresenter.onClick(view);
                }
                break;
            }
            case 4: {
                Presenter localPresenter = this.presenter;
                if ((localPresenter == null ? 0 : flag) != 0) {
                    localPresenter.onClick(view);
                }
                break;
            }
            case 5: {
                Presenter localPresenter = this.presenter;
                if ((localPresenter == null ? 0 : flag) != 0) {
                    localPresenter.onClick(view);
                }
                break;
            }
            case 6: {
                Presenter localPresenter = this.presenter;
                if ((localPresenter == null ? 0 : flag) != 0) {
                    localPresenter.onClick(view);
                }
                break;
            }
            case 7: {
                Presenter localPresenter = this.presenter;
                if ((localPresenter == null ? 0 : flag) != 0) {
                    localPresenter.onClick(view);
                }
                break;
            }
            case 8: {
                Presenter localPresenter = this.presenter;
                if ((localPresenter == null ? 0 : flag) != 0) {
                    localPresenter.onClick(view);
                }
                break;
            }
            case 9: {
                Presenter localPresenter = this.presenter;
                if ((localPresenter == null ? 0 : flag) != 0) {
                    localPresenter.onClick(view);
                }
                break;
            }
            case 10: {
                Presenter localPresenter = this.presenter;
                if ((localPresenter == null ? 0 : flag) != 0) {
                    localPresenter.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    public void d() {
        Dubber dubber;
        long dirtyFlags;
        String avatar;
        String text;
        String nickname;

        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TtsTask localTtsTask = this.task;
        avatar = null;
        text = null;
        nickname = null;
        // Bits 4 and 8 reread the task data on a new task or on the initial pass. Example: after a
        // task is set the flags are 4. 4 & 0xC = 4 refreshes the text, while 4 & 8 = 0 skips the
        // listeners.
        long taskFlags = dirtyFlags & 0xC;
        if (taskFlags != 0L) {
            dubber = null;
            // A null task, or a task with no dubber, leaves the matching values null, and they are
            // still passed to the views below.
            if (localTtsTask != null) {
                text = localTtsTask.getText();
                dubber = localTtsTask.getDubber();
            }
            if (dubber != null) {
                avatar = dubber.getAvatar();
                nickname = dubber.getNickname();
            }
        }
        // Listeners are attached only on the initial pass. They read the presenter when clicked,
        // so a later presenter needs no rebinding.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.audioProgressText.setOnClickListener(this.onClickListener6);
            this.audioTestPlay.setOnClickListener(this.onClickListener4);
            this.voiceTestButton.setOnClickListener(this.onClickListener8);
            this.taskInfo.setOnClickListener(this.onClickListener7);
            this.taskDownloadGroup.setOnClickListener(this.onClickListener5);
            this.voiceDownloadButton.setOnClickListener(this.onClickListener9);
            this.statusLayout.setOnClickListener(this.onClickListener3);
            this.voiceDownloadMp4.setOnClickListener(this.onClickListener1);
            this.voiceDownloadMp3.setOnClickListener(this.onClickListener2);
            this.voiceDownloadWav.setOnClickListener(this.onClickListener10);
        }
        if (taskFlags != 0L) {
            ImageView imageView = this.coverImage;
            DataBindingUtils.loadImage1(imageView, avatar, DrawableLoader.getDrawable(imageView.getContext(), R.drawable.img_dubber_def));
            BindingAdapters.setText(this.mboundView1, nickname);
            BindingAdapters.setText(this.mboundView2, text);
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            // True while any bit is set: before the first pass, or after a variable has changed
            // since the last pass.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean j(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean o(int variableId, Object variable) {
        // Returns true for ids 15, 8 and 9, and false for any other id.
        boolean handled;
        handled = true;
        if (15 == variableId) {
            TaskViewModel viewModel = (TaskViewModel) variable;
        } else if (8 == variableId) {
            this.presenter = (Presenter) variable;
            synchronized (this) {
                // d() never tests bit 2. The click handlers pick up the new presenter on their
                // own.
                this.mDirtyFlags |= 2L;
            }
            b(8);
            m();
        } else if (9 == variableId) {
            this.task = (TtsTask) variable;
            synchronized (this) {
                // Bit 4 makes the next d() refresh the text, avatar and nickname.
                this.mDirtyFlags |= 4L;
            }
            b(9);
            m();
        } else {
            handled = false;
        }
        return handled;
    }
}
