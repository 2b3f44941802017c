/*
 * Base for the loading layout's binding that keeps only the tips text; the animation view and
 * progress bar given to the constructor are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BaseLoadingBinding extends ViewDataBinding {

    public final AppCompatTextView tipsText;

    public BaseLoadingBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView progress, ProgressBar bar, AppCompatTextView tipsText) {
        super(bindingComponent, root, localFieldCount);
        this.tipsText = tipsText;
    }
}
