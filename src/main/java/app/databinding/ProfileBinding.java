/*
 * Abstract holder for the profile screen's views (list, download and works sections, join image,
 * avatar, expiry text and name) along with a Presenter and an XUser to display. Its constructor
 * just stores the views it keeps. ProfileFragmentBinding fills them from the layout, tracks
 * changes to the two variables and turns them into text, images and click listeners.
 */
package app.databinding;

import android.view.View;

public abstract class ProfileBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout downloadLayout;
    public final androidx.appcompat.widget.AppCompatImageView joinImage;
    public final androidx.constraintlayout.widget.ConstraintLayout worksLayout;
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    public final androidx.appcompat.widget.AppCompatTextView expireText;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    /**
     * Writing these fields directly marks nothing dirty, so the screen only changes through the
     * subclass's setVariable or a full invalidate.
     */
    public com.welvira.dubbing.base.view.Presenter mPresenter;
    public com.welvira.dubbing.base.model.bean.XUser mUser;

    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.constraintlayout.widget.ConstraintLayout downloadLayout
        , androidx.constraintlayout.widget.ConstraintLayout profileInfo
        , androidx.appcompat.widget.AppCompatImageView joinImage
        , androidx.appcompat.widget.AppCompatImageView profileTitle
        , androidx.constraintlayout.widget.ConstraintLayout worksLayout
        , androidx.appcompat.widget.LinearLayoutCompat profileWorksGroup
        , com.makeramen.roundedimageview.RoundedImageView avatarImage
        , androidx.appcompat.widget.AppCompatTextView expireText
        , androidx.appcompat.widget.AppCompatTextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.downloadLayout = downloadLayout;
        this.joinImage = joinImage;
        this.worksLayout = worksLayout;
        this.avatarImage = avatarImage;
        this.expireText = expireText;
        this.nameText = nameText;
    }
}
