/*
 * Abstract holder for the views of one background-music item (duration, play icon, cover, title
 * and action button) and for the BgmMusic it shows. The constructor only stores the views;
 * BgmMusicItemBinding supplies the layout mapping and the binding logic.
 */
package app.databinding;

import android.view.View;

public abstract class BgmMusicBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView durationText;
    public final androidx.appcompat.widget.AppCompatImageView playIcon;
    public final com.makeramen.roundedimageview.RoundedImageView coverImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView actionButton;
    /**
     * Assigning this field directly schedules no update; the subclass's setVariable sets it
     * together with a dirty flag.
     */
    public com.welvira.dubbing.base.model.bean.BgmMusic mBgm;

    public BgmMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView durationText
        , androidx.appcompat.widget.AppCompatImageView playIcon
        , com.makeramen.roundedimageview.RoundedImageView coverImage
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationText = durationText;
        this.playIcon = playIcon;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.actionButton = actionButton;
    }
}
