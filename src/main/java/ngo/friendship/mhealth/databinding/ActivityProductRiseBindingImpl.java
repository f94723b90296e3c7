/*
 * Concrete binding for the product rise layout. A static table gives each view with an id a slot
 * number, mapBindings fills a 13-slot array from the inflated tree, and the private constructor
 * hands those slots to the parent as typed fields. Included layouts are wrapped in their own
 * bindings. Nothing is bound to variables, so the dirty flag only marks that a rebind was asked
 * for, and executeBindings clears it.
 */
package ngo.friendship.mhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public class ActivityProductRiseBindingImpl extends ActivityProductRiseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids start at 1; for example, layout1 at slot 3 reaches
        // the parent constructor as bindings[3], the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_sync, 2);
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.tvOrderState, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.mAmmount, 6);
        sViewsWithIds.put(R.id.layout2, 7);
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.mFilter, 9);
        sViewsWithIds.put(R.id.medicine_name, 10);
        sViewsWithIds.put(R.id.mStock, 11);
        sViewsWithIds.put(R.id.llMedicineRowContainer, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityProductRiseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: twelve ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityProductRiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , bindings[2] != null ? LayoutSyncBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (ngo.friendship.mhealth.views.MdiTextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.SearchView) bindings[8]
            , (android.view.View) bindings[5]
            , bindings[1] != null ? CustomToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[4]
            );
        // The root RelativeLayout sits in slot 0; its tag is cleared, and setRootTag records this
        // binding on the root so it can be found from that view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind gets scheduled.
        invalidateAll();
    }

	@Override
	public void invalidateAll() {
	    synchronized(this) {
	            // 0x1 is the only flag bit this binding uses.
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
        // Returns true for any variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, matching the local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
