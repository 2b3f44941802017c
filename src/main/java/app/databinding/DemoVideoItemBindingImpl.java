package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.external.base.widgets.DataBindingUtils;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.model.bean.DemoVideo;
import com.welvira.dubbing.base.model.bean.Dubber;

/**
 * Binds a DemoVideo's poster and title, plus its dubber's avatar and a labelled nickname.
 */
public class DemoVideoItemBindingImpl extends DemoVideoItemBinding2 {

    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final androidx.appcompat.widget.AppCompatTextView dubberText;

    // bit 0x1: demoVideo changed, bit 0x2: initial bind pending
    public long mDirtyFlags = -1L;

    public DemoVideoItemBindingImpl(w0.e_2 bindingComponent, View root) {
        // No id table is passed. Every view used is at slots 0 to 4, and the constructor clears
        // the tag on each.
        this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 5, null));
    }

    private DemoVideoItemBindingImpl(w0.e_2 bindingComponent, View root, Object[] bindings) {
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
        root.setTag(R.id.dataBinding, this);
        // Only the initial-bind bit stays pending, replacing the field's starting -1.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        m();
    }

    @Override
    public void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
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

        // Values are read on a new demoVideo (0x1) or on the first bind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (demoVideo != null) {
                // read demoVideo.poster
                posterUrl = demoVideo.getPoster();
                // read demoVideo.dubber
                demoVideoDubber = demoVideo.getDubber();
                // read demoVideo.title
                titleText = demoVideo.getTitle();
            }
            // Dubber fields are read only when both demoVideo and its dubber are non-null.
            if (demoVideoDubber != null) {
                dubberNickname = demoVideoDubber.getNickname();
                avatarUrl = demoVideoDubber.getAvatar();
            }
            // This runs under the mask even with no dubber, in which case r2.a.o receives a null
            // nickname.
            dubberLabel = r2.a.o("配音员：", dubberNickname);
        }
        // All views are written under the mask. img_dubber_def and img_video_def are the avatar
        // and poster fallbacks.
        if ((dirtyFlags & 0x3L) != 0) {
            f0.f_2.G(this.dubberText, dubberLabel);
            DataBindingUtils.loadImage1(this.avatar, avatarUrl, j.a.a(this.avatar.getContext(),
                        R.drawable.img_dubber_def));
            DataBindingUtils.loadImage1(this.poster, posterUrl, j.a.a(this.poster.getContext(),
                        R.drawable.img_video_def));
            f0.f_2.G(this.title, titleText);
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean j(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean o(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 14 is the only one accepted. Other ids return false.
        if (14 == variableId) {
            this.demoVideo = (DemoVideo) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            b(14);
            m();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
