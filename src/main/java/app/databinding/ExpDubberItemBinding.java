package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.base.model.bean.Dubber;

/**
 * Base for the dubber row. The view fields are final and set once here. The subclass's
 * setVariable() assigns dubber under variable id 6.
 */
public abstract class ExpDubberItemBinding extends ViewDataBinding {

    public final RoundedImageView avatar;
    public final AppCompatTextView nickname;
    public final AppCompatImageView level;

    public ExpDubberItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                , RoundedImageView avatar
                , AppCompatTextView nickname
                , AppCompatImageView level
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nickname = nickname;
        this.level = level;
    }

    // variables
    public Dubber dubber;
}
