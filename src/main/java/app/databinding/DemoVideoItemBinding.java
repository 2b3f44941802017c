package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.base.model.bean.DemoVideo;

/**
 * Base for the demo video row. avatar, poster and title are final, and the subclass's setVariable()
 * assigns demoVideo under variable id 14.
 */
public abstract class DemoVideoItemBinding extends ViewDataBinding {

    public final RoundedImageView avatar;
    public final RoundedImageView poster;
    public final AppCompatTextView title;

    public DemoVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                , RoundedImageView avatar
                , RoundedImageView poster
                , AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.poster = poster;
        this.title = title;
    }

    // variables
    public DemoVideo demoVideo;
}
