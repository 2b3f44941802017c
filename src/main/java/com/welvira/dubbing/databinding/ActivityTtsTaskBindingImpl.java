/*
 * Binds the TTS task screen: nine clickable views forward their clicks to one Presenter, and a
 * TtsTask supplies the dubber avatar, the dubber nickname and the task text. Setters store their
 * variable, set a bit in mDirtyFlags and call requestRebind, and executeBindings later takes those
 * bits and refreshes only the views they cover. Bit 0x8 comes from invalidateAll, which the
 * constructor calls once every view and listener field is in place, so the first pass both
 * attaches the listeners and fills the task views.
 */
package com.welvira.dubbing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.welvira.dubbing.R;

public class ActivityTtsTaskBindingImpl extends ActivityTtsTaskBinding implements com.welvira.dubbing.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are looked up by id and stored in the binding array at
        // slots 13 to 23, while the bound views fill slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.page_title, 13);
        sViewsWithIds.put(R.id.task_info, 14);
        sViewsWithIds.put(R.id.task_demo_mp3, 15);
        sViewsWithIds.put(R.id.voice_test, 16);
        sViewsWithIds.put(R.id.audio_progress, 17);
        sViewsWithIds.put(R.id.audio_progress_text, 18);
        sViewsWithIds.put(R.id.task_download_group, 19);
        sViewsWithIds.put(R.id.voice_download, 20);
        sViewsWithIds.put(R.id.voice_download_mp4, 21);
        sViewsWithIds.put(R.id.voice_download_mp3, 22);
        sViewsWithIds.put(R.id.voice_download_wav, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback18;

    public ActivityTtsTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 24-slot array that the private
        // constructor unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityTtsTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // The tags on the bound views only served to find them while mapping, and clearing them
        // leaves those view tags free for other use.
        this.audioTestPlay.setTag(null);
        this.copyMp3.setTag(null);
        this.copyMp4.setTag(null);
        this.copyWav.setTag(null);
        this.downloadMp3.setTag(null);
        this.downloadMp4.setTag(null);
        this.downloadWav.setTag(null);
        this.dubberAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tutorial.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 5);
        mCallback15 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 9);
        mCallback19 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 7);
        mCallback20 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 8);
        mCallback16 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.welvira.dubbing.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs: 0x8 falls inside both masks that
                // executeBindings tests (0xc and 0x8), so this single bit forces a full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, including one from a setter whose change touches
            // no view, such as presenter (0x2).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters below pass to notifyPropertyChanged (6 for
        // presenter, 7 for task); any other id is left unhandled and reported with false.
        if (13 == variableId) {
            setVm((com.welvira.dubbing.ui.ai.TaskViewModel) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.welvira.dubbing.base.view.Presenter) variable);
        }
        else if (7 == variableId) {
            setTask((com.welvira.dubbing.base.model.bean.TtsTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welvira.dubbing.ui.ai.TaskViewModel Vm) {
        // The value is only stored: there is no dirty bit, notification or rebind, and
        // executeBindings never reads mVm.
        this.mVm = Vm;
    }

    @Override
    public void setPresenter(@Nullable com.welvira.dubbing.base.view.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is not part of any mask in executeBindings, so a new presenter changes no
            // view; clicks still pick it up because the callback reads mPresenter when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setTask(@Nullable com.welvira.dubbing.base.model.bean.TtsTask Task) {
        this.mTask = Task;
        synchronized(this) {
            // Example: calling setTask after construction but before the first pass leaves 0x8 |
            // 0x4 = 0xc, so one pass attaches the listeners and fills the task views. Later calls
            // give 0x4 alone, which still matches mask 0xc but not 0x8, so the listeners are not
            // attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvira.dubbing.base.view.Presenter presenter = mPresenter;
        com.welvira.dubbing.base.model.bean.TtsTask task = mTask;
        java.lang.String taskDubberAvatar = null;
        java.lang.String taskText = null;
        java.lang.String taskDubberNickname = null;
        com.welvira.dubbing.base.model.bean.Dubber taskDubber = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null task, or a task with no dubber, leaves the matching strings null, and
                // those nulls are what the text adapter and the image loader then receive.
                if (task != null) {
                    // read task.text
                    taskText = task.getText();
                    // read task.dubber
                    taskDubber = task.getDubber();
                }


                if (taskDubber != null) {
                    // read task.dubber.avatar
                    taskDubberAvatar = taskDubber.getAvatar();
                    // read task.dubber.nickname
                    taskDubberNickname = taskDubber.getNickname();
                }
        }
        // Listeners are attached only on a full refresh; a presenter change needs no new listeners
        // because each one reaches the presenter through the click callback.
        if ((dirtyFlags & 0x8L) != 0) {

            this.audioTestPlay.setOnClickListener(mCallback14);
            this.copyMp3.setOnClickListener(mCallback17);
            this.copyMp4.setOnClickListener(mCallback15);
            this.copyWav.setOnClickListener(mCallback19);
            this.downloadMp3.setOnClickListener(mCallback18);
            this.downloadMp4.setOnClickListener(mCallback16);
            this.downloadWav.setOnClickListener(mCallback20);
            this.mboundView1.setOnClickListener(mCallback13);
            this.tutorial.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.external.base.widgets.DataBindingUtils.loadImage(this.dubberAvatar, taskDubberAvatar, AppCompatResources.getDrawable(this.dubberAvatar.getContext(), R.drawable.img_dubber_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, taskDubberNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, taskText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All nine source ids share one body, and the presenter receives the clicked view, so it
        // has to tell the sources apart from that view. Unknown ids fall to default and do
        // nothing.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.welvira.dubbing.base.view.Presenter presenter = mPresenter;



                // mPresenter is copied to a local first so the null check and the call see the
                // same object even if setPresenter runs in between; with no presenter the click is
                // ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): task
        flag 3 (0x8L): null
    flag mapping end*/
}
