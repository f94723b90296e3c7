/*
 * Concrete binding for activity_rise_list. It maps each view that has an id to a slot in an array,
 * reads the views out of that array into the parent's fields, and keeps a dirty-flag word that
 * tracks pending rebinds. Construction scans the view tree once through mapBindings, clears the
 * root's tag, registers the binding on the root, and schedules a first rebind through
 * invalidateAll. The layout has no variables or expressions, so executeBindings only clears the
 * flags and no view changes when a rebind runs.
 */
package ngo.friendship.mhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public class ActivityRiseListBindingImpl extends ActivityRiseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // registered indexes run from 1 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutHeading1, 1);
        sViewsWithIds.put(R.id.btn_retrieve_data, 2);
        sViewsWithIds.put(R.id.viewStock, 3);
        sViewsWithIds.put(R.id.initeated_items, 4);
        sViewsWithIds.put(R.id.initeated_items2, 5);
        sViewsWithIds.put(R.id.approvedItem, 6);
        sViewsWithIds.put(R.id.approvedItem2, 7);
        sViewsWithIds.put(R.id.discgpachItem, 8);
        sViewsWithIds.put(R.id.discgpachItem2, 9);
        sViewsWithIds.put(R.id.canceledItem, 10);
        sViewsWithIds.put(R.id.canceledItem2, 11);
        sViewsWithIds.put(R.id.waitforReceivedItem, 12);
        sViewsWithIds.put(R.id.waitforReceivedItem2, 13);
        sViewsWithIds.put(R.id.ll_requisition_row_container, 14);
        sViewsWithIds.put(R.id.btn_close, 15);
        sViewsWithIds.put(R.id.floating_action_button2, 16);
        sViewsWithIds.put(R.id.bottomAppBar, 17);
        sViewsWithIds.put(R.id.cl_bottom_nav, 18);
        sViewsWithIds.put(R.id.btn_home, 19);
        sViewsWithIds.put(R.id.tv_home, 20);
        sViewsWithIds.put(R.id.bottomNavigationView, 21);
    }
    /**
     * Root RelativeLayout taken from slot 0. It is kept here only so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRiseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at index 0 plus the 21 ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRiseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks a slot by its index in the id map, in the order of the parent
        // constructor's parameters. For example, approvedItem is bindings[6] because
        // R.id.approvedItem was registered as 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[21]
            , (ngo.friendship.mhealth.views.AppButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this lock, so a rebind cannot lose a flag
        // update made concurrently.
        synchronized(this) {
                // 0x1 is the only flag this binding has. Setting it makes hasPendingBindings
                // return true until executeBindings clears it.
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags under the lock; there are no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
