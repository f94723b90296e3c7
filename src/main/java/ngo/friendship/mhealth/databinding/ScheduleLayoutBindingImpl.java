/*
 * Concrete binding for schedule_layout with no variables. The constructor maps the view tree into
 * a six-slot array and hands five of the slots to the superclass. The layout_sync slot is wrapped
 * as a LayoutSyncBinding, and the root FrameLayout's tag is cleared. Dirty tracking uses one flag
 * bit that invalidateAll sets and executeBindings clears, so rebinding changes no view.
 */
package ngo.friendship.mhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public class ScheduleLayoutBindingImpl extends ScheduleLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indexes run from 1 to 5; slot 0 is the root FrameLayout, read separately by the
        // constructor.
        sViewsWithIds.put(R.id.layout_sync, 1);
        sViewsWithIds.put(R.id.ll_serach, 2);
        sViewsWithIds.put(R.id.et_hh_number, 3);
        sViewsWithIds.put(R.id.btn_search, 4);
        sViewsWithIds.put(R.id.ll_schedule_row_container, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ScheduleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScheduleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout_sync slot is empty, layoutSync is passed as null even though the field is
        // marked NonNull.
        super(bindingComponent, root, 0
            , (ngo.friendship.mhealth.views.AppButton) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (bindings[1] != null) ? ngo.friendship.mhealth.databinding.LayoutSyncBinding.bind((View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; assigning it replaces the all-ones initial value.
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
        // Returns true for every id and stores nothing.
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
            // Nothing to evaluate; clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
