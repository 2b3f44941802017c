package app.databinding;

import android.view.View;

/**
 * Holds the profile views plus mPresenter and mUser; subclasses pass views in this exact parameter
 * order, and mismatched casts fail at construction.
 */
public abstract class ProfileBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout editLayout;
    public final androidx.appcompat.widget.AppCompatImageView worksButton;
    public final androidx.constraintlayout.widget.ConstraintLayout vipLayout;
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    public final androidx.appcompat.widget.AppCompatTextView worksText;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public com.welvira.dubbing.base.view.Presenter mPresenter;
    public com.welvira.dubbing.base.model.bean.XUser mUser;

    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView profileActions
        , androidx.constraintlayout.widget.ConstraintLayout editLayout
        , androidx.constraintlayout.widget.ConstraintLayout profileInfo
        , androidx.appcompat.widget.AppCompatImageView worksButton
        , androidx.appcompat.widget.AppCompatImageView profileTitle
        , androidx.constraintlayout.widget.ConstraintLayout vipLayout
        , androidx.appcompat.widget.LinearLayoutCompat profileWorksGroup
        , com.makeramen.roundedimageview.RoundedImageView avatarImage
        , androidx.appcompat.widget.AppCompatTextView worksText
        , androidx.appcompat.widget.AppCompatTextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = profileActions;
        this.editLayout = editLayout;
        this.worksButton = worksButton;
        this.vipLayout = vipLayout;
        this.avatarImage = avatarImage;
        this.worksText = worksText;
        this.nameText = nameText;
    }
}
