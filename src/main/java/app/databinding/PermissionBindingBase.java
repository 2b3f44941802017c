package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.base.view.Presenter;

public abstract class PermissionBindingBase extends ViewDataBinding {

    public final AppCompatTextView okText;
    public final AppCompatTextView closeText;
    public Presenter presenter;

    /**
     * Only the close and OK texts are stored. The phone and storage icons, titles and
     * layouts are accepted but not kept as fields.
     */
    public PermissionBindingBase(Object component, View root, int localFieldCount, AppCompatImageView phoneIcon, AppCompatTextView phoneTitle, AppCompatImageView storageIcon, AppCompatTextView storageTitle, ConstraintLayout phoneLayout, ConstraintLayout storageLayout, AppCompatTextView closeText, AppCompatTextView requestDesc, AppCompatTextView okText, AppCompatTextView requestTitle) {
        super(component, root, localFieldCount);
        this.closeText = closeText;
        this.okText = okText;
    }
}
