package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.base.model.bean.DemoAudio;

/**
 * Holds the emotion icon, playing layout and title views for one audio item plus the DemoAudio it
 * shows.
 * Kotlin's `binding.audio = x` goes through setAudio, i.e. variable 5, so the row is redrawn.
 */
public abstract class AudioItemBindingBase extends ViewDataBinding {

    public final RoundedImageView emotionIcon;
    public final RelativeLayout playingLayout;
    public final AppCompatTextView titleText;
    public DemoAudio mAudio;

    public DemoAudio getAudio() { return mAudio; }

    public void setAudio(DemoAudio audio) { setVariable(5, audio); }

    public AudioItemBindingBase(Object component, View root, int localFieldCount, RoundedImageView emotionIcon, RelativeLayout playingLayout, AppCompatTextView titleText) {
        super(component, root, localFieldCount);
        this.emotionIcon = emotionIcon;
        this.playingLayout = playingLayout;
        this.titleText = titleText;
    }
}
