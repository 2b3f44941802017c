/*
 * Wires the settings layout to one Presenter. The constructor maps fifteen slots (0 is the root, 1
 * to 10 are found by binding tag, 11 to 14 by id), makes ten click callbacks numbered 1 to 10 and
 * sets dirty bit 0x2. The binding pass then attaches each callback to one of the ten clickable
 * views, and a tap goes from its callback to _internalCallbackOnClick and on to presenter.onClick
 * with the tapped view. The presenter is read at tap time, so it can be set before or after the
 * views are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.R;
import com.welvira.dubbing.base.view.Presenter;
import com.welvira.dubbing.generated.callback.OnClickListener;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the settings layout. All ten clickable views send their clicks to the single presenter
 * through _internalCallbackOnClick.
 */
public class SettingsBinding extends SettingsBindingBase implements OnClickListener.Listener {

    /**
     * These four views have no binding tag, so mapBindings needs their ids to find them; they get
     * no click listener and no setTag(null) below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_title, 11);
        sViewsWithIds.put(R.id.setting_items, 12);
        sViewsWithIds.put(R.id.setting_version, 13);
        sViewsWithIds.put(R.id.setting_cached, 14);
    }

    // Views
    public final ConstraintLayout mboundView0;

    // Listeners
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback1;

    // Bind situation
    public long dirtyFlags = -1L;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // The array needs 15 entries to hold the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed by binding position
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the SettingsBindingBase constructor's order, not slot order. For example,
        // slot 11 (the RelativeLayout) is passed first.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[11]
                , (LinearLayoutCompat) bindings[8]
                , (LinearLayoutCompat) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[14]
                , (LinearLayoutCompat) bindings[4]
                , (LinearLayoutCompat) bindings[12]
                , (AppCompatTextView) bindings[10]
                , (LinearLayoutCompat) bindings[2]
                , (LinearLayoutCompat) bindings[5]
                , (LinearLayoutCompat) bindings[7]
                , (LinearLayoutCompat) bindings[9]
                , (LinearLayoutCompat) bindings[3]
                , (AppCompatTextView) bindings[13]
        );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Each of the ten clickable views came from a tagged slot; clearing the tag after mapping
        // leaves it free for other uses.
        this.aboutLayout.setTag(null);
        this.agreementLayout.setTag(null);
        this.clearLayout.setTag(null);
        this.permissionLayout.setTag(null);
        this.praiseLayout.setTag(null);
        this.privacyLayout.setTag(null);
        this.unregisterLayout.setTag(null);
        this.upgradeLayout.setTag(null);
        this.logoutText.setTag(null);
        this.iconImage.setTag(null);

        // Registers this binding on the root so it can be fetched back from the view.
        root.setTag(R.id.dataBinding, this);

        // Each callback carries the id later passed to _internalCallbackOnClick. Ids 1 to 10 must
        // match the switch cases there.
        this.mCallback6 = new OnClickListener(this, 6);
        this.mCallback10 = new OnClickListener(this, 10);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback8 = new OnClickListener(this, 8);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback7 = new OnClickListener(this, 7);
        this.mCallback5 = new OnClickListener(this, 5);
        this.mCallback9 = new OnClickListener(this, 9);
        this.mCallback1 = new OnClickListener(this, 1);

        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    /**
     * Resets the flags to 0x2, so the next pass sets all ten listeners again with the same
     * callback objects. A pending 0x1 is discarded, and no pass reads it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    /**
     * Id 8 is the presenter; any other id returns false and leaves the binding unchanged. A value
     * of the wrong type throws ClassCastException at the cast, before the flags or observers are
     * touched.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean done = false;
        if (8 == variableId) {

            this.presenter = (Presenter) variable;
            synchronized (this) {
                // executeBindings() never tests bit 0x1, so a new presenter attaches nothing.
                // Clicks read this.presenter at the moment they happen.
                this.dirtyFlags |= 0x1L;
            }

            notifyPropertyChanged(8);

            this.requestRebind();

            done = true;
        }

        return done;
    }

    @Override
    public void executeBindings() {

        // The flags are copied and zeroed in one locked step, so a setVariable racing with this
        // pass keeps its bit for the next pass.
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 2L) != 0L) {

            // The callback ids are not in view order. For example, iconImage gets id 1 and
            // aboutLayout gets id 8.
            this.aboutLayout.setOnClickListener(this.mCallback8);
            this.agreementLayout.setOnClickListener(this.mCallback6);
            this.iconImage.setOnClickListener(this.mCallback1);
            this.clearLayout.setOnClickListener(this.mCallback4);
            this.logoutText.setOnClickListener(this.mCallback10);
            this.permissionLayout.setOnClickListener(this.mCallback2);
            this.praiseLayout.setOnClickListener(this.mCallback5);
            this.privacyLayout.setOnClickListener(this.mCallback7);
            this.unregisterLayout.setOnClickListener(this.mCallback9);
            this.upgradeLayout.setOnClickListener(this.mCallback3);
        }
    }

    /**
     * Also returns true after setVariable, even though that pass has no work.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags == 0) {
                return false;
            }

            return true;
        }
    }

    /**
     * The binding watches no observable fields, so no change ever requires a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Case numbers map to views as 1 iconImage, 2 permissionLayout, 3 upgradeLayout, 4
     * clearLayout, 5 praiseLayout, 6 agreementLayout, 7 privacyLayout, 8 aboutLayout, 9
     * unregisterLayout, 10 logoutText. Every case makes the same null check and call, so the
     * presenter must tell the views apart by the view argument. An id outside 1 to 10 is ignored,
     * and while no presenter is set every tap is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {

        boolean flag = false;
        Presenter presenter;
        switch (sourceId) {

            case 1:
                presenter = this.presenter;
                flag = presenter != null;
                if (flag) {
                    presenter.onClick(view);
                }
                break;
            case 2:
                presenter = this.presenter;
                flag = presenter != null;
                if (flag) {
                    presenter.onClick(view);
                }
                break;
            case 3:
                presenter = this.presenter;
                flag = presenter != null;
                if (flag) {
                    presenter.onClick(view);
                }
                break;
            // Example: a tap on clearLayout runs mCallback4, arrives here with sourceId 4, and
            // calls presenter.onClick(clearLayout) if a presenter is set.
            case 4:
                presenter = this.presenter;
                flag = presenter != null;
                if (flag) {
                    presenter.onClick(view);
                }
                break;
            case 5:
                presenter = this.presenter;
                flag = presenter != null;
                if (flag) {
                    presenter.onClick(view);
                }
                break;
            case 6:
                presenter = this.presenter;
                flag = presenter != null;
                if (flag) {
                    presenter.onClick(view);
                }
                break;
            case 7:
                presenter = this.presenter;
                flag = presenter != null;
                if (flag) {
                    presenter.onClick(view);
                }
                break;
            case 8:
                presenter = this.presenter;
                flag = presenter != null;
                if (flag) {
                    presenter.onClick(view);
                }
                break;
            case 9:
                presenter = this.presenter;
                flag = presenter != null;
                if (flag) {
                    presenter.onClick(view);
                }
                break;
            case 10:
                presenter = this.presenter;
                flag = presenter != null;
                if (flag) {
                    presenter.onClick(view);
                }
                break;
            default:
                break;
        }
    }
}
