/*
 * Binds a text-to-speech task row: setVariable stores the task and sets a dirty bit, and
 * executeBindings, scheduled by requestRebind, writes the task text, creation time, dubber avatar
 * and dubber nickname into four views. mDirtyFlags, read and written only under the instance lock,
 * is the state those calls share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.external.base.widgets.DataBindingUtils;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.model.bean.Dubber;
import com.welvira.dubbing.base.model.bean.TtsTask;

public class TtsTaskItemBindingImpl extends TtsTaskItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final androidx.appcompat.widget.AppCompatTextView textContent;
    public final androidx.appcompat.widget.AppCompatTextView createTime;

    // bit 0x1: task changed, bit 0x2: initial bind pending
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 are located by id and the remaining slots 0 to 4 by tag; the count of 10 in
        // the constructor covers all of them.
        sViewsWithIds.put(R.id.task_demo_progress, 5);
        sViewsWithIds.put(R.id.task_demo_duration, 6);
        sViewsWithIds.put(R.id.task_voice_play, 7);
        sViewsWithIds.put(R.id.task_del, 8);
        sViewsWithIds.put(R.id.task_share, 9);
    }

    public TtsTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private TtsTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.ProgressBar) bindings[5]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the tag-mapped views in slots 0 to 4, after mapBindings has
        // read them.
        this.rootView.setTag(null);
        this.textContent = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.textContent.setTag(null);
        this.createTime = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.createTime.setTag(null);
        this.avatar.setTag(null);
        this.nickname.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the library look it up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the starting -1 with just the initial-bind bit; 2 & 0x3 = 2, so the first
            // pass writes all four views, with null values when no task has been set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying then clearing under the lock keeps a bit set by a concurrent setVariable for
            // the next pass instead of losing it.
            mDirtyFlags = 0;
        }

        TtsTask task = this.task;
        Dubber taskDubber = null;
        String avatarUrl = null;
        String taskDubberNickname = null;
        String taskCreateTime = null;
        String taskText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (task != null) {
                // read task.text
                taskText = task.getText();
                // read task.dubber
                taskDubber = task.getDubber();
                // read task.createTime
                taskCreateTime = task.getCreateTime();
            }
            // Checked apart from the task: a task with no dubber still shows its text and creation
            // time, while the avatar URL and nickname stay null.
            if (taskDubber != null) {
                avatarUrl = taskDubber.getAvatar();
                taskDubberNickname = taskDubber.getNickname();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, taskText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, taskCreateTime);
            // The default dubber drawable is resolved from the avatar view's context and passed on
            // every bind, null URL or not.
            DataBindingUtils.loadImage(this.avatar, avatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(),
                        R.drawable.img_dubber_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, taskDubberNickname);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted; other ids return false and leave the flags as they are, and a
        // value that is not a TtsTask fails the cast before any state changes.
        if (9 == variableId) {
            this.task = (TtsTask) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
