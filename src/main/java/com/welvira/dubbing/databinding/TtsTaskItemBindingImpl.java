/*
 * Maps the inflated tts_task_item views, stores the TtsTask and writes its text, its dubber's
 * nickname and its dubber's avatar into the views. setTask and invalidateAll set bits in
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and clears
 * those bits and, if either low bit is set, reads the task and pushes its values to three views.
 * The delete, share, play, progress and duration views are only located here and are not bound to
 * data.
 */
package com.welvira.dubbing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;

public class TtsTaskItemBindingImpl extends TtsTaskItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by a layout tag; the number after each id is its
        // slot in the bindings array filled by mapBindings, which the constructor then casts into
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_demo_progress, 4);
        sViewsWithIds.put(R.id.task_demo_duration, 5);
        sViewsWithIds.put(R.id.task_voice_play, 6);
        sViewsWithIds.put(R.id.task_del, 7);
        sViewsWithIds.put(R.id.task_share, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView taskText;

    public TtsTaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total slot count, indices 0 through 8: the root, the three tagged views and the
        // five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TtsTaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor's parameters, for example slot 7 becomes
        // taskDel and slot 1 becomes taskDubberAvatar.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the root and on slots 1 to 3, the views found by tag.
        this.rootLayout.setTag(null);
        this.taskText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.taskText.setTag(null);
        this.taskDubberAvatar.setTag(null);
        this.taskDubberNick.setTag(null);
        // Links the root view to this binding, so a later lookup on the same view finds it.
        setRootTag(root);
        // Schedules the first pass even before setTask; with a null task that pass clears the
        // texts and hands loadImage a null url.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the 'null' flag; executeBindings tests the mask 0x3, so it forces the
                // same work as a task change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the task variable id is accepted; any other id returns false so the caller knows
        // the variable is not part of this layout.
        if (7 == variableId) {
            setTask((com.welvira.dubbing.base.model.bean.TtsTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same task again still flags bit 0x1 and triggers a full rebind.
     */
    public void setTask(@Nullable com.welvira.dubbing.base.model.bean.TtsTask Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside the task object appear only after setTask or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setTask that arrives during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskText = null;
        java.lang.String taskDubberNickname = null;
        java.lang.String taskDubberAvatar = null;
        com.welvira.dubbing.base.model.bean.TtsTask task = mTask;
        com.welvira.dubbing.base.model.bean.Dubber taskDubber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null task leaves the text and dubber null, and a null dubber leaves the
                // nickname and avatar null, so the views are cleared rather than skipped.
                if (task != null) {
                    // read task.text
                    taskText = task.getText();
                    // read task.dubber
                    taskDubber = task.getDubber();
                }


                if (taskDubber != null) {
                    // read task.dubber.nickname
                    taskDubberNickname = taskDubber.getNickname();
                    // read task.dubber.avatar
                    taskDubberAvatar = taskDubber.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskText, taskText);
            // img_dubber_def is resolved through AppCompatResources and passed to loadImage as the
            // drawable argument next to the avatar url.
            com.external.base.widgets.DataBindingUtils.loadImage(this.taskDubberAvatar, taskDubberAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.taskDubberAvatar.getContext(), R.drawable.img_dubber_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskDubberNick, taskDubberNickname);
        }
    }
    /**
     * Starts with every bit set, so every mask test passes until invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
    flag mapping end*/
}
