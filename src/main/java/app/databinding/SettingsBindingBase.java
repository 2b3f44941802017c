package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.base.view.Presenter;

/**
 * Base binding for the settings layout. All view fields are final, and presenter is its only mutable
 * member.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat sectionA;

    public final LinearLayoutCompat sectionB;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    public final LinearLayoutCompat sectionC;

    public final AppCompatTextView subtitleText;

    public final LinearLayoutCompat sectionD;

    public final LinearLayoutCompat sectionE;

    public final LinearLayoutCompat sectionF;

    public final LinearLayoutCompat sectionG;

    public final LinearLayoutCompat sectionH;

    public final LinearLayoutCompat sectionJ;

    public final AppCompatTextView versionText;

    /**
     * Receives the screen's clicks, and stays null until it is bound.
     */
    public Presenter presenter;

    /**
     * Many parameters share a type, so the compiler cannot flag a wrong order; views passed in
     * another order silently land in the wrong fields.
     */
    public SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
, RelativeLayout mainContent
, LinearLayoutCompat sectionA
, LinearLayoutCompat sectionB
, AppCompatImageView iconImage
, AppCompatTextView titleText
, LinearLayoutCompat sectionC
, LinearLayoutCompat sectionD
, AppCompatTextView subtitleText
, LinearLayoutCompat sectionE
, LinearLayoutCompat sectionF
, LinearLayoutCompat sectionG
, LinearLayoutCompat sectionH
, LinearLayoutCompat sectionJ
, AppCompatTextView versionText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionA = sectionA;
        this.sectionB = sectionB;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.sectionC = sectionC;
        this.subtitleText = subtitleText;
        this.sectionD = sectionD;
        this.sectionE = sectionE;
        this.sectionF = sectionF;
        this.sectionG = sectionG;
        this.sectionH = sectionH;
        this.sectionJ = sectionJ;
        this.versionText = versionText;
    }
}
