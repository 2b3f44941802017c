package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Only the container is stored. The appName and splashIcon arguments are accepted and not kept.
 */
public abstract class BaseSplashBinding extends ViewDataBinding {

    public final FrameLayout splashContainer;

    public BaseSplashBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView appName, FrameLayout splashContainer, RoundedImageView splashIcon) {
        super(bindingComponent, root, localFieldCount);
        this.splashContainer = splashContainer;
    }
}
