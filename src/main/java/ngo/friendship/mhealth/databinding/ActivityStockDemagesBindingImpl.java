/*
 * Binds a stock layout made up of a LinearLayout, an MdiTextView, two TextViews, a RecyclerView, a
 * SearchView and two includes. mapBindings fills a nine-slot array, and the constructor passes
 * slots 1 to 8 to the abstract binding in id-table order, then schedules a bind. The layout holds
 * no variables or observable fields, so setVariable rejects every id and executeBindings only
 * clears the dirty flags.
 */
package ngo.friendship.mhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public class ActivityStockDemagesBindingImpl extends ActivityStockDemagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout2, 1);
        sViewsWithIds.put(R.id.layoutSync, 2);
        sViewsWithIds.put(R.id.mFilter, 3);
        sViewsWithIds.put(R.id.mStock, 4);
        sViewsWithIds.put(R.id.medicine_name, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.searchView, 7);
        // Eight named ids plus root slot 0 give the size of 9 passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStockDemagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStockDemagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the layoutSync include and slot 8 the toolbar include; each is wrapped in its
        // binding only when the view was found, and null is passed otherwise.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (bindings[2] != null) ? LayoutSyncBinding.bind((View) bindings[2]) : null
            , (ngo.friendship.mhealth.views.MdiTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.SearchView) bindings[7]
            , (bindings[8] != null) ? CustomToolbarAdjustmentBinding.bind((View) bindings[8]) : null
            );
        // Slot 0 is the root, kept privately because the abstract binding exposes only slots 1 to
        // 8.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is all a bind does here; afterwards hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
