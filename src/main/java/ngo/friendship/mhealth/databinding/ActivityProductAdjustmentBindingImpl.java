/*
 * Concrete binding for the product adjustment layout. A static table gives each view with an id a
 * slot number, mapBindings walks the inflated tree once to fill an array of those slots, and the
 * private constructor passes the slots to the parent as typed fields. Included layouts are wrapped
 * in their own bindings. No variables or expressions are bound, so the dirty flag only records
 * that a rebind was asked for, and executeBindings just clears it.
 */
package ngo.friendship.mhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public class ActivityProductAdjustmentBindingImpl extends ActivityProductAdjustmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns, and slot 0 is kept for the root,
        // so ids start at 1; for example, bottomAppBar at 11 reaches the parent constructor as
        // bindings[11], the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_sync, 2);
        sViewsWithIds.put(R.id.dataNotFound, 3);
        sViewsWithIds.put(R.id.llFilterLayout, 4);
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.mFilter, 6);
        sViewsWithIds.put(R.id.llHead, 7);
        sViewsWithIds.put(R.id.medicine_name, 8);
        sViewsWithIds.put(R.id.mStock, 9);
        sViewsWithIds.put(R.id.ll_medicine_row_container, 10);
        sViewsWithIds.put(R.id.bottomAppBar, 11);
        sViewsWithIds.put(R.id.cl_bottom_nav, 12);
        sViewsWithIds.put(R.id.btn_home, 13);
        sViewsWithIds.put(R.id.tv_home, 14);
        sViewsWithIds.put(R.id.bottomNavigationView, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityProductAdjustmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: fifteen ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityProductAdjustmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , bindings[3] != null ? DataNotFoundBinding.bind((android.view.View) bindings[3]) : null
            , bindings[2] != null ? LayoutSyncBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (ngo.friendship.mhealth.views.MdiTextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.SearchView) bindings[5]
            , bindings[1] != null ? CustomToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 holds the root RelativeLayout; its tag is cleared, and setRootTag records this
        // binding on the root so it can be found from that view later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled.
        invalidateAll();
    }

	@Override
	public void invalidateAll() {
	    synchronized(this) {
	            // 0x1 is the only flag bit this binding uses.
	            mDirtyFlags = 0x1L;
	    }
	    // requestRebind schedules executeBindings to run later rather than running it here.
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
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, matching the local field count of 0 passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
