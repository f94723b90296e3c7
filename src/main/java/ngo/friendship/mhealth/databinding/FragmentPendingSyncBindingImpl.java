/*
 * Connects one inflated layout's views to the typed fields of FragmentPendingSyncBinding. A static
 * table gives eight view ids the slot numbers 1 to 8. The constructor has mapBindings fill a slot
 * array from the view tree, passes the slots to the parent in its parameter order, then marks the
 * binding dirty. The layout has no variables or observed fields, so a rebind only clears that
 * dirty mark.
 */
package ngo.friendship.mhealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ngo.friendship.mhealth.R;

public class FragmentPendingSyncBindingImpl extends FragmentPendingSyncBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.service_item_not_found, 1);
        sViewsWithIds.put(R.id.llDateSearch, 2);
        sViewsWithIds.put(R.id.et_from_date, 3);
        sViewsWithIds.put(R.id.et_to_date, 4);
        sViewsWithIds.put(R.id.btnSearch, 5);
        sViewsWithIds.put(R.id.llSelectAll, 6);
        sViewsWithIds.put(R.id.cv_check_all, 7);
        sViewsWithIds.put(R.id.rv_service, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPendingSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root plus the eight ids above, whose mapped values are their
        // slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPendingSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must follow the parent's parameter order, not slot order. Slots 3 and 4 are both
        // EditText, so swapping them would still compile yet give each field the other view. Slot
        // 1 holds an included layout, wrapped by DataNotFoundBinding.bind or left null when that
        // view is missing.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (bindings[1] != null) ? ngo.friendship.mhealth.databinding.DataNotFoundBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind of the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from creation on: the flags start with every bit set, and the constructor's
            // invalidateAll leaves bit 0 set until executeBindings runs.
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
        // Nothing is watched, since the constructor passes a local field count of 0.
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
