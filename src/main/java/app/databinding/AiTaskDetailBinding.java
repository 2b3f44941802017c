/*
 * Wires the task-detail screen. The public constructor collects 25 views through mapBindings,
 * hands them to TtsTaskDetailBinding, creates ten numbered click callbacks and requests a rebind.
 * State moves through mDirtyFlags: setVariable sets bit 2 for the presenter or bit 4 for the task,
 * while the constructor and invalidateAll set bit 8. executeBindings takes and clears the flags
 * under the object's lock. It attaches listeners on bit 8, and on bit 4 or 8 it copies the task's
 * text and its dubber's avatar and nickname into views. Clicks return through
 * _internalCallbackOnClick, which uses whatever presenter is set at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.welvira.dubbing.generated.callback.OnClickListener;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds the task-detail layout. It shows the task's text and its dubber's avatar and nickname, and
 * sends ten clickable views to the presenter through numbered OnClickListener ids.
 */
public class AiTaskDetailBinding extends TtsTaskDetailBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings which array slot each of the eleven views found by id goes into, 14
     * through 24; slots 0 through 13 are not listed here.
     */
    public static final SparseIntArray viewIndices;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView nicknameText;
    public final AppCompatTextView contentText;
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
     * Pending work as a bit set, read and cleared under the object's lock: bit 2 is a new
     * presenter, bit 4 a new task and bit 8 a full pass. The constructor replaces the -1 start
     * value with 8 before it calls requestRebind.
     */
    public long mDirtyFlags = -1L;

    static {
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

    public AiTaskDetailBinding(DataBindingComponent dataBindingComponent, View root) {
        // The array size is 25, one more than the highest slot used, 24; a smaller size would make
        // the casts in the private constructor index past the end of the array.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 25, null, viewIndices));
    }

    private AiTaskDetailBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, and the order must match
        // TtsTaskDetailBinding's constructor parameters. A mismatch fails here with
        // ClassCastException or puts a view in the wrong field.
        super(dataBindingComponent, root, 0, (ProgressBar) bindings[18], (AppCompatTextView) bindings[19], (AppCompatImageView) bindings[17], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[12], (RoundedImageView) bindings[3], (RelativeLayout) bindings[14], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[15], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[13], (AppCompatTextView) bindings[21], (LinearLayoutCompat) bindings[23], (LinearLayoutCompat) bindings[22], (LinearLayoutCompat) bindings[24], (AppCompatTextView) bindings[16]);

        this.copyMp3Text.setTag(null);
        this.copyMp4Text.setTag(null);
        this.copyWavText.setTag(null);
        this.downloadMp3Text.setTag(null);
        this.downloadMp4Text.setTag(null);
        this.downloadWavText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (AppCompatTextView) bindings[4];
        this.nicknameText.setTag(null);
        this.contentText = (AppCompatTextView) bindings[5];
        this.contentText.setTag(null);
        this.demoMp3Layout.setTag(null);
        this.backIcon.setTag(null);
        this.redoText.setTag(null);
        this.tutorialIcon.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Each callback's number is the sourceId that _internalCallbackOnClick gets.
        // executeBindings decides which view gets which number: 1 back, 2 redo, 3 demo mp3, 4 copy
        // mp4, 5 download mp4, 6 copy mp3, 7 download mp3, 8 copy wav, 9 download wav, 10 tutorial.
        this.onClickListener10 = new OnClickListener(this, 10);
        this.onClickListener8 = new OnClickListener(this, 8);
        this.onClickListener6 = new OnClickListener(this, 6);
        this.onClickListener4 = new OnClickListener(this, 4);
        this.onClickListener2 = new OnClickListener(this, 2);
        this.onClickListener3 = new OnClickListener(this, 3);
        this.onClickListener9 = new OnClickListener(this, 9);
        this.onClickListener7 = new OnClickListener(this, 7);
        this.onClickListener5 = new OnClickListener(this, 5);
        this.onClickListener1 = new OnClickListener(this, 1);
        // Only the initial-pass bit is set, so the first executeBindings() attaches the listeners
        // and also fills the task fields, since 8 & 0xC is nonzero.
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, so any pending bits 2 and 4 are dropped. Nothing is lost,
        // because bit 8 already covers both the listener pass and the task refresh.
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // flag is the constant 1, so each (null ? 0 : flag) != 0 test is only a non-null check on
        // the presenter.
        int flag = 1;
        // All ten cases do the same thing, and only the view argument differs between clicks. A
        // sourceId outside 1 to 10 matches no case and is ignored.
        switch (sourceId) {
            case 1: {
                // Reading the field once into a local means the null check and the call use the
                // same presenter, even if setVariable replaces it between them.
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
    public void executeBindings() {
        Dubber dubber;
        long dirtyFlags;
        String avatar;
        String text;
        String nickname;

        // Reading and zeroing the flags in one locked step means a setVariable that runs after
        // this point sets its bit again and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TtsTask localTtsTask = this.mTask;
        avatar = null;
        text = null;
        nickname = null;
        // Masks bits 4 and 8. Example: after only setVariable(9, task) the flags are 4, so 4 & 0xC
        // = 4 refreshes the texts while 4 & 8 = 0 skips the listener block. After setVariable(8,
        // presenter) alone they are 2, and 2 & 0xC = 0, so nothing is rebound.
        long taskFlags = dirtyFlags & 0xC;
        if (taskFlags != 0L) {
            dubber = null;
            // A null task leaves text, avatar and nickname null, and those nulls are still passed
            // to the views below. A task with a null dubber keeps its text, but avatar and
            // nickname stay null.
            if (localTtsTask != null) {
                text = localTtsTask.getText();
                dubber = localTtsTask.getDubber();
            }
            if (dubber != null) {
                avatar = dubber.getAvatar();
                nickname = dubber.getNickname();
            }
        }
        // Runs only on the first pass or after invalidateAll. The listeners need no re-attaching
        // when the presenter changes, because each one reaches the presenter through
        // _internalCallbackOnClick.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.copyMp3Text.setOnClickListener(this.onClickListener6);
            this.copyMp4Text.setOnClickListener(this.onClickListener4);
            this.copyWavText.setOnClickListener(this.onClickListener8);
            this.downloadMp3Text.setOnClickListener(this.onClickListener7);
            this.downloadMp4Text.setOnClickListener(this.onClickListener5);
            this.downloadWavText.setOnClickListener(this.onClickListener9);
            this.demoMp3Layout.setOnClickListener(this.onClickListener3);
            this.backIcon.setOnClickListener(this.onClickListener1);
            this.redoText.setOnClickListener(this.onClickListener2);
            this.tutorialIcon.setOnClickListener(this.onClickListener10);
        }
        if (taskFlags != 0L) {
            // img_dubber_def is passed as the fallback drawable next to the avatar string, which
            // may be null.
            DataBindingUtils.loadImage(this.avatarImage, avatar, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.img_dubber_def));
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            TextViewBindingAdapter.setText(this.contentText, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bit 2, which executeBindings ignores; each
            // executeBindings pass resets the flags to 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 was passed to the superclass, so no observed field exists whose
        // change this could handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for ids 15, 8 and 9 and false for any other id. A value of the wrong type
        // fails its cast with ClassCastException.
        boolean handled;
        handled = true;
        if (15 == variableId) {
            TaskViewModel viewModel = (TaskViewModel) variable;
        } else if (8 == variableId) {
            this.presenter = (Presenter) variable;
            synchronized (this) {
                // executeBindings() never tests bit 2. The click handlers pick up the new presenter
                // on their own.
                this.mDirtyFlags |= 2L;
            }
            // Tells property-change callbacks registered on this binding about the new presenter;
            // requestRebind then schedules executeBindings.
            notifyPropertyChanged(8);
            requestRebind();
        } else if (9 == variableId) {
            this.mTask = (TtsTask) variable;
            synchronized (this) {
                // Bit 4 makes the next executeBindings() refresh the text, avatar and nickname.
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }
}
