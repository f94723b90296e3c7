/*
 * Concrete binding for the common service screen. mapBindings collects the root LinearLayout into
 * slot 0 and, through the static id table, the progress bar, RecyclerView and included layout root
 * into slots 1 to 3. The constructor converts those slots to the parent's typed fields. No data is
 * bound, so the only state is the dirty mask that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears; setVariable accepts no id.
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

public class CommonServiceActivityBindingImpl extends CommonServiceActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.idPBLoading, 1);
        sViewsWithIds.put(R.id.rvService, 2);
        sViewsWithIds.put(R.id.service_item_not_found, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public CommonServiceActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 4 holds the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonServiceActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the included layout's root; it becomes a DataNotFoundBinding, or null when
        // that view was not found.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (bindings[3] != null) ? DataNotFoundBinding.bind((View) bindings[3]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the fields are set before any rebind is requested.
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
        synchronized(this) {
            // Clearing the mask is the whole bind step; hasPendingBindings then returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
