/*
 * Binds the product stock fragment's layout to typed view fields. A static table maps each view id
 * to a slot in an array that mapBindings fills, and the constructor casts each slot and hands it
 * to the superclass constructor. The sync bar and toolbar slots are wrapped in their own bindings
 * when they are found. No variables or observable fields are bound, so mDirtyFlags only records
 * that a rebind was requested: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it in between.
 */
package ngo.friendship.mhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ngo.friendship.mhealth.R;

public class FragmentProductStockBindingImpl extends FragmentProductStockBinding {

    /**
     * Left null, so no include entries are registered; the sync bar and toolbar are found as plain
     * views through sViewsWithIds and wrapped in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry pairs a view id with its index in the bindings array. Indexes 0 and 1 are
        // kept for the two root views assigned directly in the constructor, and the highest index,
        // 19, sets the array size of 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.layout_sync, 3);
        sViewsWithIds.put(R.id.linearLayout3, 4);
        sViewsWithIds.put(R.id.viewStock, 5);
        sViewsWithIds.put(R.id.llIniteadtedItem, 6);
        sViewsWithIds.put(R.id.tvInitiatedItemCount, 7);
        sViewsWithIds.put(R.id.tvIniteadtedItem, 8);
        sViewsWithIds.put(R.id.llApprovedItem, 9);
        sViewsWithIds.put(R.id.tvApprovedItemCount, 10);
        sViewsWithIds.put(R.id.tvApprovedItem, 11);
        sViewsWithIds.put(R.id.llCanceled, 12);
        sViewsWithIds.put(R.id.tvCanceledCount, 13);
        sViewsWithIds.put(R.id.tvCanceled, 14);
        sViewsWithIds.put(R.id.llCompleted, 15);
        sViewsWithIds.put(R.id.tvCompletedCount, 16);
        sViewsWithIds.put(R.id.tvCompleted, 17);
        sViewsWithIds.put(R.id.ll_requisition_row_container, 18);
        sViewsWithIds.put(R.id.fabProductStock, 19);
    }

    private final CoordinatorLayout mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentProductStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 must stay one above the largest index in sViewsWithIds. A view mapped to
        // index 20 without raising it would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentProductStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 are wrapped with LayoutSyncBinding.bind and CustomToolbarBinding.bind only
        // when the view was found, so a missing one gives a null sub-binding rather than an
        // exception. Every other slot is cast directly and throws ClassCastException if it holds
        // another widget type. The arguments follow the superclass parameter order, not the slot
        // numbers.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[19]
                , bindings[3] != null ? LayoutSyncBinding.bind((View) bindings[3]) : null
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[18]
                , bindings[2] != null ? CustomToolbarBinding.bind((View) bindings[2]) : null
                , (TextView) bindings[11]
               , (TextView) bindings[10]
               , (TextView) bindings[14]
               , (TextView) bindings[13]
               , (TextView) bindings[17]
               , (TextView) bindings[16]
               , (TextView) bindings[8]
               , (TextView) bindings[7]
               , (TextView) bindings[5]
               );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find these views; setRootTag then ties the root
        // to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Each read and write of mDirtyFlags happens under the lock on this binding, so
        // invalidateAll, hasPendingBindings and executeBindings see one consistent value.
        synchronized (this) {
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any invalidateAll until executeBindings resets the flag to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no field is observed and a change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because there are no bound expressions to apply to views.
            mDirtyFlags = 0;
        }
    }
}
