/*
 * Binds the demo video page. A DemoVideo supplies the title, a prefixed label built from its
 * dubber's nickname, and the dubber avatar shown in two image views. Six clickable views are
 * routed through numbered listeners to one Presenter. setVariable stores the presenter (bit 1) or
 * the demo (bit 2) and requests a rebind, while the constructor and invalidateAll() set bit 4.
 * executeBindings() reads and clears the flags under the lock, recomputes the demo values when bit
 * 2 or bit 4 is set, and attaches the listeners only on bit 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.external.base.widgets.DataBindingUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.welvira.dubbing.R;
import com.welvira.dubbing.base.model.bean.DemoVideo;
import com.welvira.dubbing.base.model.bean.Dubber;
import com.welvira.dubbing.base.view.Presenter;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welvira.dubbing.generated.callback.OnClickListener;
import androidx.databinding.DataBindingComponent;

public class DemoVideoBindingImpl extends DemoVideoBinding  implements OnClickListener.Listener {

    /**
     * The constructor replaces this with 4 before any pass. Every later read and write holds the
     * lock on this.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Each listener is built with this binding as its target and one of the ids listed in
     * executeBindings(). The fields are final, so each view keeps one listener instance for the
     * life of the binding.
     */
    public final View.OnClickListener clickListener6;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener1;
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    // Views with an id but no binding expression, keyed to their slot in the bindings array
    static {
        // Slots 9 and 10 are filled by view id. Slots 1 to 8 are the views that carry expressions
        // or listeners.
        VIEW_ID_INDEX.put(R.id.video_player, 9);
        VIEW_ID_INDEX.put(R.id.demo_bottom_group, 10);
    }

    public DemoVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are eleven slots: 0 is the root layout, 1 to 8 are tagged views, and 9 and 10 come
        // from VIEW_ID_INDEX.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_ID_INDEX));
    }

    private DemoVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[10], (AppCompatTextView) bindings[8],
                (AppCompatImageView) bindings[1], (RoundedImageView) bindings[5],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3],
                (StandardGSYVideoPlayer) bindings[9], (RoundedImageView) bindings[2],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7]);
        // Clears the layout tag on each bound view, after mapBindings has used it to fill that
        // view's slot.
        makeSameText.setTag(null);
        backButton.setTag(null);
        rootLayout = ((ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        dubberAvatarImage.setTag(null);
        dubberText.setTag(null);
        favorText.setTag(null);
        rightAvatarImage.setTag(null);
        shareText.setTag(null);
        titleText.setTag(null);
        // Lets the data binding library find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        this.clickListener6 = new OnClickListener(this, 6);
        this.clickListener4 = new OnClickListener(this, 4);
        this.clickListener2 = new OnClickListener(this, 2);
        this.clickListener5 = new OnClickListener(this, 5);
        this.clickListener3 = new OnClickListener(this, 3);
        this.clickListener1 = new OnClickListener(this, 1);
        synchronized (this) {
            // Bit 4 is the first-pass flag. It falls inside both masks in executeBindings(), so the
            // first pass sets the texts and images and attaches all six listeners.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        DemoVideo demo;
        Dubber dubber;
        String dubberLabel;
        String title;
        String avatarUrl;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        demo = this.mDemo;
        // Mask 6 covers the demo bit 2 and the first-pass bit 4. Example: setVariable(14, demo)
        // leaves dirty at 2, so 2 & 6 = 2 and the texts are recomputed, while 2 & 4 = 0 leaves the
        // listeners alone. A presenter change on its own (dirty 1) matches neither mask.
        long demoDirty = dirty & 6L;
        if (demoDirty != 0L) {
            if (demo != null) {
                title = demo.getTitle();
                dubber = demo.getDubber();
            } else {
                title = null;
                dubber = null;
            }
            // A null demo, or a demo with no dubber, leaves the avatar URL and nickname null. The
            // title comes from the demo either way.
            if (dubber != null) {
                avatarUrl = dubber.getAvatar();
                dubberLabel = dubber.getNickname();
            } else {
                avatarUrl = null;
                dubberLabel = null;
            }
            // The label is built even when the nickname is null. How the fixed prefix combines
            // with null follows Java string concatenation ("null").
            dubberLabel = "配音员：" + dubberLabel;
        } else {
            // These nulls are never read, because the view updates below test the same mask.
            avatarUrl = null;
            title = null;
            dubberLabel = null;
        }
        // Listeners map to ids as follows: back 1, right avatar 2, favor 3, share 4, dubber avatar
        // 5, make same 6. All call the same presenter method, so the id only picks the listener
        // object.
        if ((dirty & 4L) != 0L) {
            this.makeSameText.setOnClickListener(this.clickListener6);
            this.backButton.setOnClickListener(this.clickListener1);
            this.dubberAvatarImage.setOnClickListener(this.clickListener5);
            this.favorText.setOnClickListener(this.clickListener3);
            this.rightAvatarImage.setOnClickListener(this.clickListener2);
            this.shareText.setOnClickListener(this.clickListener4);
        }
        if (demoDirty != 0L) {
            // The same avatar URL is loaded into both the dubber avatar and the right avatar, each
            // with the same placeholder drawable.
            DataBindingUtils.loadImage(this.dubberAvatarImage, avatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.dubberAvatarImage.getContext(), R.drawable.ic_launcher_background));
            TextViewBindingAdapter.setText(this.dubberText, dubberLabel);
            DataBindingUtils.loadImage(this.rightAvatarImage, avatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rightAvatarImage.getContext(), R.drawable.ic_launcher_background));
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 8 is the presenter and id 14 is the demo. Any other id returns false without touching
        // the flags.
        if (8 == variableId) {
            this.mPresenter = (Presenter) variable;
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 1L);
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else if (14 == variableId) {
            this.mDemo = (DemoVideo) variable;
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 2L);
            }
            notifyPropertyChanged(14);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change is ever handled.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean hasPresenter = true;
        Presenter presenter;
        // The presenter is read when the click happens, not when the listeners are attached, so
        // setting it later needs no rebind. A null presenter drops the click, and ids outside 1 to
        // 6 fall to default and do nothing.
        switch (sourceId) {
            case 1: {
                presenter = this.mPresenter;
                if (presenter == null) {
                    hasPresenter = false;
                }
                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
            }
            case 2: {
                presenter = this.mPresenter;
                if (presenter == null) {
                    hasPresenter = false;
                }
                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
            }
            case 3: {
                presenter = this.mPresenter;
                if (presenter == null) {
                    hasPresenter = false;
                }
                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
            }
            case 4: {
                presenter = this.mPresenter;
                if (presenter == null) {
                    hasPresenter = false;
                }
                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
            }
            case 5: {
                presenter = this.mPresenter;
                if (presenter == null) {
                    hasPresenter = false;
                }
                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
            }
            case 6: {
                presenter = this.mPresenter;
                if (presenter == null) {
                    hasPresenter = false;
                }
                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
            }
            default:
                break;
        }
    }
}
