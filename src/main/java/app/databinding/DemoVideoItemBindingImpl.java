/*
 * Binds a demo-video row: setVariable stores the video and sets a dirty bit, requestRebind
 * schedules executeBindings, and executeBindings copies the poster, title, dubber avatar and
 * prefixed dubber name into four views. mDirtyFlags is the only state these calls share, and every
 * read or write of it holds the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.external.base.widgets.DataBindingUtils;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.model.bean.DemoVideo;
import com.welvira.dubbing.base.model.bean.Dubber;

public class DemoVideoItemBindingImpl extends DemoVideoItemBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final androidx.appcompat.widget.AppCompatTextView dubberText;

    // bit 0x1: demoVideo changed, bit 0x2: initial bind pending
    public long mDirtyFlags = -1L;

    public DemoVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots, 0 to 4, from the views' binding tags; with no id map,
        // every captured view must be tagged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private DemoVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.dubberText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.dubberText.setTag(null);
        this.avatar.setTag(null);
        this.poster.setTag(null);
        this.title.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the library find the
        // binding from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the starting -1 with just the initial-bind bit; since 2 & 0x3 = 2, the
            // first executeBindings writes all four views even if no video was set, passing null
            // to each.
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
            // Bits set by setVariable while the views are being written survive this reset and
            // trigger their own pass.
            mDirtyFlags = 0;
        }

        // read demoVideo
        DemoVideo demoVideo = this.demoVideo;
        Dubber demoVideoDubber = null;
        String avatarUrl = null;
        String dubberNickname = null;
        String dubberLabel = null;
        String posterUrl = null;
        String titleText = null;

        // Either bit, 0x1 for a new video or 0x2 for the first bind or invalidateAll, refreshes
        // every view; there is no per-view tracking.
        if ((dirtyFlags & 0x3L) != 0) {
            if (demoVideo != null) {
                // read demoVideo.poster
                posterUrl = demoVideo.getPoster();
                // read demoVideo.dubber
                demoVideoDubber = demoVideo.getDubber();
                // read demoVideo.title
                titleText = demoVideo.getTitle();
            }
            // A video without a dubber still yields its poster and title, while the avatar URL and
            // nickname stay null.
            if (demoVideoDubber != null) {
                dubberNickname = demoVideoDubber.getNickname();
                avatarUrl = demoVideoDubber.getAvatar();
            }
            // This runs under the mask even with no dubber, in which case the label ends in "null".
            // (Java string concatenation).
            dubberLabel = "配音员：" + dubberNickname;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dubberText, dubberLabel);
            DataBindingUtils.loadImage(this.avatar, avatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(),
                        R.drawable.img_dubber_def));
            DataBindingUtils.loadImage(this.poster, posterUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.poster.getContext(),
                        R.drawable.img_video_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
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
        // Only id 14 is accepted; any other id returns false and changes nothing. A value of
        // another type fails the cast before the flag is set.
        if (14 == variableId) {
            this.demoVideo = (DemoVideo) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
