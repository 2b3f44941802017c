package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base with a poster image, a check box and a String url variable. The views are final and fixed at
 * construction.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {

    public final RoundedImageView posterImage;
    public final AppCompatCheckBox selectCheck;

    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                , RoundedImageView posterImage
                , AppCompatCheckBox selectCheck
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.posterImage = posterImage;
        this.selectCheck = selectCheck;
    }

    // variables
    public String mUrl;
}
