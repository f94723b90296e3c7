/*
 * Connects the views of an inflated layout to the fields of FragmentProductAdjustmentBinding. A
 * static table gives seventeen view ids the slot numbers 2 to 18, and mapBindings fills a slot
 * array from the tree. The private constructor passes those slots to the parent in its parameter
 * order, then keeps slots 0 and 1 for itself. Three slots are included layouts, each wrapped in
 * its own binding class. There are no variables or observed fields, so rebinding only clears the
 * dirty flag.
 */
package ngo.friendship.mhealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ngo.friendship.mhealth.R;

public class FragmentProductAdjustmentBindingImpl extends FragmentProductAdjustmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1, the CoordinatorLayout root and an inner LinearLayout, have no entry here
        // and are kept in the private fields below.
        sViewsWithIds.put(R.id.layout_sync, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.dataNotFound, 4);
        sViewsWithIds.put(R.id.heading1, 5);
        sViewsWithIds.put(R.id.llProductAdjust, 6);
        sViewsWithIds.put(R.id.ivProductAdjust, 7);
        sViewsWithIds.put(R.id.tvProductAdjust, 8);
        sViewsWithIds.put(R.id.llAdjustReturn, 9);
        sViewsWithIds.put(R.id.ivProductReturn, 10);
        sViewsWithIds.put(R.id.tvProductReturn, 11);
        sViewsWithIds.put(R.id.llAdjustDamages, 12);
        sViewsWithIds.put(R.id.ivProductDamages, 13);
        sViewsWithIds.put(R.id.tvProductDamages, 14);
        sViewsWithIds.put(R.id.adjusmentNumber, 15);
        sViewsWithIds.put(R.id.heading2, 16);
        sViewsWithIds.put(R.id.ll_requisition_row_container, 17);
        sViewsWithIds.put(R.id.fabStockAdjustment, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentProductAdjustmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: 0 and 1 plus the seventeen ids numbered 2 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentProductAdjustmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the parent's parameters. Slot 15 comes first because adjusmentNumber is
        // the first parameter, and the six LinearLayout slots could be swapped without a compile
        // error. Slots 2, 3 and 4 are included layouts, bound through their own classes or null
        // when absent.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (bindings[4] != null) ? ngo.friendship.mhealth.databinding.DataNotFoundBinding.bind((View) bindings[4]) : null
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (bindings[2] != null) ? ngo.friendship.mhealth.databinding.LayoutSyncBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (bindings[3] != null) ? ngo.friendship.mhealth.databinding.CustomToolbarBinding.bind((View) bindings[3]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag by which the root was found during mapping; the inner LinearLayout below
        // is treated the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to root, so binding the same view again yields this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is in use; requestRebind then schedules executeBindings, which resets
                // the flags to zero.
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
        // The layout has no variables; every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are declared, so there is nothing to re-evaluate on a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
