package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base with an avatar, a check box and a String text variable. The views are final and fixed at
 * construction.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {

    public final RoundedImageView avatar;
    public final AppCompatCheckBox selectCheck;

    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                , RoundedImageView avatar
                , AppCompatCheckBox selectCheck
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.selectCheck = selectCheck;
    }

    // variables
    public String mText;
}
