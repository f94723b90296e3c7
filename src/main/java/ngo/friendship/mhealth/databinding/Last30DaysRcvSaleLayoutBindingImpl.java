/*
 * Concrete binding for the receive/sale layout. The constructor maps the inflated tree into a
 * six-slot array through mapBindings, with sViewsWithIds placing the id'd views in slots 2 to 5,
 * then hands the typed views to the abstract parent. The layout declares no variables, so
 * executeBindings pushes nothing to the views. The only state is mDirtyFlags, read and written
 * inside synchronized(this): invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package ngo.friendship.mhealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ngo.friendship.mhealth.R;

public class Last30DaysRcvSaleLayoutBindingImpl extends Last30DaysRcvSaleLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root FrameLayout and slot 1 the inner LinearLayout; slots 2 to 5 come from
        // this map. The count 6 passed to mapBindings must cover every slot used here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_sync, 2);
        sViewsWithIds.put(R.id.data_not_found, 3);
        sViewsWithIds.put(R.id.tv_total_medicine_price, 4);
        sViewsWithIds.put(R.id.ll_report_row_container, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public Last30DaysRcvSaleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Last30DaysRcvSaleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two included layouts in slots 3 and 2 are wrapped by their own bind methods, and a
        // null slot is passed on as null. The plain views in slots 5 and 4 are only cast.
        super(bindingComponent, root, 0
            , (bindings[3] != null) ? ngo.friendship.mhealth.databinding.DataNotFoundBinding.bind((View) bindings[3]) : null
            , (bindings[2] != null) ? ngo.friendship.mhealth.databinding.LayoutSyncBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags on the two unnamed bound views are cleared, and setRootTag stores this binding on
        // the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag bit this layout needs; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zero means nothing is pending; there are no variables whose values need to be
            // written to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
