/*
 * Connects an inflated layout's views to the fields of FragmentProductSaleBinding. Thirteen view
 * ids get the slot numbers 1 to 13, and mapBindings fills a slot array with the RelativeLayout
 * root at index 0. The private constructor passes the slots to the parent in its parameter order,
 * wrapping the two included layouts. The binding is then marked dirty. There are no variables or
 * observed fields, so a rebind merely clears that mark.
 */
package ngo.friendship.mhealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ngo.friendship.mhealth.R;

public class FragmentProductSaleBindingImpl extends FragmentProductSaleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the array built by mapBindings. For example, the separator view
        // lands in slot 5 and is passed as the separator parameter.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_sync, 2);
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.tvOrderState, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.mAmmount, 6);
        sViewsWithIds.put(R.id.layout2, 7);
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.mFilter, 9);
        sViewsWithIds.put(R.id.layout_header, 10);
        sViewsWithIds.put(R.id.medicine_name, 11);
        sViewsWithIds.put(R.id.mStock, 12);
        sViewsWithIds.put(R.id.rv_medicine_list, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentProductSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentProductSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slot numbers: slot 3 goes first for
        // layout1 and slot 4 goes last for tvOrderState. Slots 1 and 2 are included layouts, bound
        // through their own classes or null if missing.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (bindings[2] != null) ? ngo.friendship.mhealth.databinding.LayoutSyncBinding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[6]
            , (ngo.friendship.mhealth.views.MdiTextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.SearchView) bindings[8]
            , (android.view.View) bindings[5]
            , (bindings[1] != null) ? ngo.friendship.mhealth.databinding.CustomToolbarBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to find the root while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, which requestRebind schedules.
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
            // Pending while any dirty bit is set; executeBindings clears them all.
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
        // No observable fields are registered, since the local field count is 0, so changes are
        // never acted on.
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
