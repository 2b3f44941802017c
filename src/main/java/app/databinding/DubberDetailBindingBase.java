/*
 * Declares the views of the dubber detail page plus its Presenter and Dubber variables. A subclass
 * fills the views through the constructor. DubberDetailBinding writes the two variables from
 * setVariable, using ids 8 and 6.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.base.model.bean.Dubber;
import com.welvira.dubbing.base.view.Presenter;

public abstract class DubberDetailBindingBase extends ViewDataBinding {

    public final RoundedImageView avatar;
    public final AppCompatTextView dubButton;
    public final RecyclerView emotionList;
    public final RecyclerView videoList;
    public final RecyclerView templateList;
    public final AppCompatTextView introText;
    public final AppCompatImageView levelIcon;
    public final AppCompatTextView nameText;
    public final AppCompatImageView backIcon;
    public final AppCompatTextView demoText;
    public Presenter presenter;
    public Dubber dubber;

    /**
     * Arguments are stored by position. expGroup, expLabel and pageTitle are accepted but kept in
     * no field, so those views can only be reached through the root view. Several parameters share
     * a view type, so a reordered call still compiles.
     */
    public DubberDetailBindingBase(Object component, View root, int localFieldCount, RoundedImageView avatar, AppCompatTextView introText, AppCompatImageView levelIcon, AppCompatTextView nameText, AppCompatTextView demoText, AppCompatImageView backIcon, RecyclerView emotionList, RecyclerView templateList, RecyclerView videoList, ConstraintLayout expGroup, AppCompatTextView expLabel, RelativeLayout pageTitle, AppCompatTextView dubButton) {
        super(component, root, localFieldCount);
        this.avatar = avatar;
        this.introText = introText;
        this.levelIcon = levelIcon;
        this.nameText = nameText;
        this.demoText = demoText;
        this.backIcon = backIcon;
        this.emotionList = emotionList;
        this.templateList = templateList;
        this.videoList = videoList;
        this.dubButton = dubButton;
    }
}
