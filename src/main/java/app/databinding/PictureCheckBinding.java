package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.external.base.widgets.DataBindingUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.R;

/**
 * Binds an image URL string to the rounded poster image. The checkbox is reached only through its
 * id mapping and gets no tag reset.
 */
public class PictureCheckBinding extends CheckableItemBinding {

    @Nullable public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The checkbox sits at index 2, so the array size passed below must stay at least 3.
        sViewsWithIds.put(R.id.unify_picture_cb, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout root;

    // runtime
    public long dirtyFlags = -1L;

    public PictureCheckBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PictureCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.posterImage.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String url = this.mUrl;
        java.lang.String posterUrl = null;

        // 0x3 covers a url change (0x1) and the pass queued at construction (0x2). The image is
        // loaded once at startup even if no url was set, and then posterUrl is null.
        if ((dirtyFlags & 0x3L) != 0) {
                posterUrl = url;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingUtils.loadImage(this.posterImage, posterUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(posterImage.getContext(), R.drawable.ic_launcher_foreground));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // Variable id 12 is the poster url. Setting it marks bit 0x1.
        if (12 == variableId) {
            this.mUrl = (String) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
