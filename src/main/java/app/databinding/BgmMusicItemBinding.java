/*
 * Shows one background-music entry, a duration, a cover image and a title, all read from a single
 * BgmMusic variable. Setting that variable through setVariable id 2 raises flag 0x1 and schedules
 * a pass, and executeBindings reads the three values and writes them to the views together. Flag
 * 0x2 marks the full refresh requested at construction and by invalidateAll, and both flags pass
 * the same 0x3 mask, so either one refreshes all three views. The play icon and action button are
 * only held for outside code; nothing here writes to them.
 */
package app.databinding;

import com.welvira.dubbing.R;

public class BgmMusicItemBinding extends BgmMusicBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgm_playing, 4);
        sViewsWithIds.put(R.id.bgm_use, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BgmMusicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Six slots: slot 0 is the root layout, slots 1 to 3 are found through layout tags, and
        // slots 4 and 5 through the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private BgmMusicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Only tag-located views have tags to clear; playIcon and actionButton came from the id
        // table.
        this.durationText.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 2 leaves state alone and returns false.
        if (2 == variableId) {
            this.mBgm = (com.welvira.dubbing.base.model.bean.BgmMusic) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one object even if setVariable runs
        // meanwhile.
        com.welvira.dubbing.base.model.bean.BgmMusic bgm = mBgm;
        java.lang.String bgmUiDuration = null;
        java.lang.String bgmCover = null;
        java.lang.String bgmTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bgm the three locals stay null, so both texts are cleared and the
                // cover gets a null url along with the default drawable.
                if (bgm != null) {
                    // read bgm.title
                    bgmTitle = bgm.getTitle();
                    // read bgm.uiDuration
                    bgmUiDuration = bgm.uiDuration();
                    // read bgm.cover
                    bgmCover = bgm.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, bgmUiDuration);
            // img_bgm_def is passed to loadImage as the fallback image.
            com.external.base.widgets.DataBindingUtils.loadImage(this.coverImage, bgmCover, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.img_bgm_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bgmTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bgm
        flag 1 (0x2L): null
    flag mapping end*/
}
