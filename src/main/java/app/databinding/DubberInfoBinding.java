/*
 * Shows one dubber's details and the main view model's text content, and forwards nine clickable
 * views to a presenter. setVariable() stores the dubber, the view model or the presenter and ORs a
 * bit into dirtyFlags. Changes to the view model's content and contentLength LiveData arrive
 * through onFieldChange() from local slots 0 and 1 and set their own bits. executeBindings() takes
 * and clears the flags under the lock, then refreshes only the views whose mask matches. Click
 * listeners are created once, in the constructor, and read mPresenter only when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welvira.dubbing.generated.callback.OnClickListener;
import com.external.base.widgets.DataBindingUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welvira.dubbing.base.model.bean.Dubber;
import com.welvira.dubbing.base.view.Presenter;
import com.welvira.dubbing.ui.main.MainViewModel;

public class DubberInfoBinding extends DubberInfoBindingBase implements OnClickListener.Listener {

    /**
     * Gives mapBindings slots 15 to 21 for views it finds by layout id rather than by binding tag,
     * and none of these views gets a tag reset below.
     */
    @Nullable public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvira.dubbing.R.id.ai_title, 15);
        sViewsWithIds.put(com.welvira.dubbing.R.id.ai_dubber_info, 16);
        sViewsWithIds.put(com.welvira.dubbing.R.id.ai_dubber_level, 17);
        sViewsWithIds.put(com.welvira.dubbing.R.id.ai_dubber_emotion, 18);
        sViewsWithIds.put(com.welvira.dubbing.R.id.ai_dubber_audio_text, 19);
        sViewsWithIds.put(com.welvira.dubbing.R.id.ai_input_text, 20);
        sViewsWithIds.put(com.welvira.dubbing.R.id.ai_action_group, 21);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emotionsText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener avatarClickListener;
    @Nullable
    public final android.view.View.OnClickListener makeClickListener;
    @Nullable
    public final android.view.View.OnClickListener changeBgmClickListener;
    @Nullable
    public final android.view.View.OnClickListener insertBreakClickListener;
    @Nullable
    public final android.view.View.OnClickListener changeDubberClickListener;
    @Nullable
    public final android.view.View.OnClickListener importClickListener;
    @Nullable
    public final android.view.View.OnClickListener changeDubber2ClickListener;
    @Nullable
    public final android.view.View.OnClickListener changeConfigClickListener;
    @Nullable
    public final android.view.View.OnClickListener clearClickListener;
    // runtime
    public long dirtyFlags = -1L;

    public DubberInfoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array. Slot 0 is the root layout, slot 4 is the emotions
        // text, and slots 15 to 21 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private DubberInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches slots 0 and 1, which are passed to
        // updateLiveDataRegistration() in executeBindings() and dispatched in onFieldChange().
        super(bindingComponent, root, 2
                , (LinearLayoutCompat) bindings[21]
                , (LinearLayoutCompat) bindings[12]
                , (LinearLayoutCompat) bindings[11]
                , (AppCompatTextView) bindings[6]
                , (LinearLayoutCompat) bindings[13]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[19]
                , (RoundedImageView) bindings[2]
                , (RecyclerView) bindings[18]
                , (ConstraintLayout) bindings[16]
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[17]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatEditText) bindings[7]
                , (ConstraintLayout) bindings[20]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[14]
                , (AppCompatImageView) bindings[15]
        );
        // Each view that mapBindings found through a binding tag has that tag cleared here. The
        // id-mapped views are left untouched.
        this.changeBgmLayout.setTag(null);
        this.changeConfigLayout.setTag(null);
        this.changeDubberText.setTag(null);
        this.changeDubberLayout.setTag(null);
        this.clearText.setTag(null);
        this.contentLengthText.setTag(null);
        this.avatarImage.setTag(null);
        this.introText.setTag(null);
        this.nameText.setTag(null);
        this.importText.setTag(null);
        this.inputText.setTag(null);
        this.insertBreakText.setTag(null);
        this.makeText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emotionsText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.emotionsText.setTag(null);
        root.setTag(com.welvira.dubbing.R.id.dataBinding, this);

        // The ids 1 to 9 given to each OnClickListener are the cases in _internalCallbackOnClick.
        // An id with no case is ignored.
        avatarClickListener = new OnClickListener(this, 2);
        // The ids don't follow field order: the make text gets 9 and the import text gets 1. Every
        // case ends in the same presenter.onClick(view), so the view argument is the only thing
        // that tells the presenter which control was pressed.
        makeClickListener = new OnClickListener(this, 9);
        changeBgmClickListener = new OnClickListener(this, 7);
        insertBreakClickListener = new OnClickListener(this, 5);
        changeDubberClickListener = new OnClickListener(this, 3);
        importClickListener = new OnClickListener(this, 1);
        changeDubber2ClickListener = new OnClickListener(this, 8);
        changeConfigClickListener = new OnClickListener(this, 6);
        clearClickListener = new OnClickListener(this, 4);

        // Bits: 0x1 content value, 0x2 contentLength value, 0x4 dubber, 0x8 view model, 0x10
        // presenter, 0x20 construction pass. Only 0x20 is set here, so the first executeBindings()
        // runs every branch whose mask contains it.
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the construction bit alone, which drops any bits set since. Because 0x20
            // is in every mask in executeBindings(), the next pass still refreshes every view and
            // attaches the listeners again.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // All nine cases read mPresenter at click time and do nothing while it is null. An id with
        // no case falls through the switch.
        switch (sourceId) {
            case 1: {
                // handle click
                final Presenter presenter = mPresenter;
                final boolean hasPresenter = (presenter != null) ? true : false;
                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
            }
            case 2: {
                // handle click
                final Presenter presenter = mPresenter;
                final boolean hasPresenter = (presenter != null) ? true : false;
                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
            }
            case 3: {
                // handle click
                final Presenter presenter = mPresenter;
                final boolean hasPresenter = (presenter != null) ? true : false;
                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
            }
            case 4: {
                // handle click
                final Presenter presenter = mPresenter;
                final boolean hasPresenter = (presenter != null) ? true : false;
                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
            }
            case 5: {
                // handle click
                final Presenter presenter = mPresenter;
                final boolean hasPresenter = (presenter != null) ? true : false;
                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
            }
            case 6: {
                // handle click
                final Presenter presenter = mPresenter;
                final boolean hasPresenter = (presenter != null) ? true : false;
                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
            }
            case 7: {
                // handle click
                final Presenter presenter = mPresenter;
                final boolean hasPresenter = (presenter != null) ? true : false;
                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
            }
            case 8: {
                // handle click
                final Presenter presenter = mPresenter;
                final boolean hasPresenter = (presenter != null) ? true : false;
                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
            }
            case 9: {
                // handle click
                final Presenter presenter = mPresenter;
                final boolean hasPresenter = (presenter != null) ? true : false;
                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Working from a local copy lets every branch below test one fixed set of bits. Bits
            // that setVariable() or onFieldChange() add during the pass wait for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are read once into locals, so every branch in this pass uses the same
        // dubber and view model.
        final Dubber dubber = mDubber;
        final MainViewModel viewModel = mViewModel;
        java.lang.String dubberGetIntro = null;
        LiveData viewModelContent = null;
        java.lang.String dubberUiEmotions = null;
        java.lang.String viewModelContentGetValue = null;
        java.lang.String viewModelContentLengthGetValue = null;
        java.lang.String dubberGetAvatar = null;
        LiveData viewModelContentLength = null;
        java.lang.String dubberUiName = null;

        // 0x24 is the dubber bit 0x4 or the construction bit 0x20. With a null dubber, the four
        // strings stay null and are still written to the views further down.
        if ((dirtyFlags & 0x24L) != 0) {

                if (dubber != null) {
                    // read dubber.getIntro()
                    dubberGetIntro = dubber.getIntro();
                    // read dubber.uiEmotions()
                    dubberUiEmotions = dubber.uiEmotions();
                    // read dubber.uiName()
                    dubberUiName = dubber.uiName();
                    // read dubber.getAvatar()
                    dubberGetAvatar = dubber.getAvatar();
                }
        }
        // 0x2b joins the view model bit 0x8, the construction bit 0x20 and both LiveData bits. A
        // new view model (0x8) enters both inner branches, so both LiveData objects are fetched
        // and registered again. A content change alone (0x1) enters only the first inner branch.
        if ((dirtyFlags & 0x2bL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.content
                            viewModelContent = viewModel.getContent();
                        }
                        // This runs even when the view model or its LiveData is null. Slot 0 is
                        // the one dispatched as case 0 in onFieldChange().
                        updateLiveDataRegistration(0, viewModelContent);


                // Only the current value is read, and it is cast to String, so a value of another
                // type would throw ClassCastException. A null LiveData leaves the value null, and
                // inputText then gets null.
                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = (String) viewModelContent.getValue();
                }
            }
            // 0x2a is contentLength's own bit 0x2 together with the view model and construction
            // bits. Example: contentLength emits, so onFieldChange sets 0x2. Then 0x2 & 0x2b is
            // nonzero, 0x2 & 0x29 is zero and 0x2 & 0x2a is nonzero, so only this branch and the
            // contentLengthText update run.
            if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.contentLength
                            viewModelContentLength = viewModel.getContentLength();
                        }
                        // Registering slot 1 again with the object read now keeps onFieldChange()
                        // case 1 tied to the current view model's contentLength.
                        updateLiveDataRegistration(1, viewModelContentLength);


                if (viewModelContentLength != null) {
                    // read viewModel.contentLength.getValue()
                    viewModelContentLengthGetValue = (String) viewModelContentLength.getValue();
                }
            }
        }
        // Listeners are attached only on the construction pass. A presenter change (0x10) matches
        // no branch in executeBindings(), because clicks read mPresenter directly.
        if ((dirtyFlags & 0x20L) != 0) {
            this.changeBgmLayout.setOnClickListener(changeBgmClickListener);
            this.changeConfigLayout.setOnClickListener(changeConfigClickListener);
            this.changeDubberText.setOnClickListener(changeDubberClickListener);
            this.changeDubberLayout.setOnClickListener(changeDubber2ClickListener);
            this.clearText.setOnClickListener(clearClickListener);
            // The avatar image gets both this click listener and the image load below, and both
            // run in the construction pass.
            this.avatarImage.setOnClickListener(avatarClickListener);
            this.importText.setOnClickListener(importClickListener);
            this.insertBreakText.setOnClickListener(insertBreakClickListener);
            this.makeText.setOnClickListener(makeClickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // A null value, whether from a missing view model, a missing LiveData or an unset
            // value, is passed to the adapter as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentLengthText, viewModelContentLengthGetValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The default drawable is resolved from the image view's own context on each dubber
            // refresh. It is handed to loadImage along with the avatar string, which may be null.
            DataBindingUtils.loadImage(this.avatarImage, dubberGetAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), com.welvira.dubbing.R.drawable.img_dubber_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, dubberGetIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dubberUiName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emotionsText, dubberUiEmotions);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, viewModelContentGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a presenter change alone keeps this true until the next pass
            // clears it, even though that pass updates no view for it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration(). Ids other than 0
        // and 1 return false.
        switch (localFieldId) {
            case 0 :
                // Slot 0 is content and slot 1 is contentLength. Each sets only its own bit, so
                // executeBindings() refreshes just the matching view.
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelContentLength((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData viewModelContent, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData's value. For it, the content bit is
        // set and true is returned; any other field id returns false without marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentLength(androidx.lifecycle.MutableLiveData viewModelContentLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 6 (dubber), 15 (view model) and 8 (presenter) are accepted. Each one stores
        // the value, sets its bit under the lock, notifies the change and asks for a rebind. A
        // value of the wrong type throws ClassCastException at the cast, before any flag is set.
        // Other ids return false and change nothing.
        if (6 == variableId) {
            this.mDubber = (Dubber) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else if (15 == variableId) {
            // A new view model sets only 0x8. The LiveData slots are moved to the new view model's
            // objects in the next executeBindings().
            this.mViewModel = (MainViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else if (8 == variableId) {
            this.mPresenter = (Presenter) variable;
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


}
