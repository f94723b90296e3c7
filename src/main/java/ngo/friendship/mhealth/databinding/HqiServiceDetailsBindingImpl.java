/*
 * Concrete holder for hqi_service_details. The constructor resolves every id-bearing view into a
 * slot array in one pass, casts each slot into the base class fields, and marks the binding dirty.
 * The layout declares no variables and no observable fields. As a result, `executeBindings` only
 * clears the dirty flag, and `setVariable` and `onFieldChange` store or react to nothing.
 */
package ngo.friendship.mhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public class HqiServiceDetailsBindingImpl extends HqiServiceDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that `mapBindings` fills. Slot 0 is the root,
        // so the ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_item_not_found, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.tvNoOfService, 4);
        sViewsWithIds.put(R.id.ll_report_row_container, 5);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * `invalidateAll` narrows it to bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HqiServiceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root plus the five mapped ids. For example, R.id.tvNoOfService lands
        // in bindings[4] and is passed below as tvNoOfService.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HqiServiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 1 holds
        // the root of the included not-found layout: it is wrapped by `DataNotFoundBinding.bind`
        // when present, and null is passed when the slot is empty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (bindings[1] != null) ? ngo.friendship.mhealth.databinding.DataNotFoundBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before `setRootTag` stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here, and any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Queues a later call to `executeBindings` rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read and written only under the instance lock, so changes made on one thread
        // are seen by `hasPendingBindings` on another.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, because the layout has no variables
        // to receive.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes `hasPendingBindings` return false until the next
            // `invalidateAll`.
            mDirtyFlags = 0;
        }
    }
}
