/*
 * Connects the views of a constraint-layout screen to the fields of the abstract binding and
 * tracks whether a rebind is pending. The constructor fills a slot array from the view hierarchy,
 * passes the text view and recycler view up to the parent, and then invalidates. executeBindings
 * has no expressions to evaluate, so a rebind only clears the dirty bit.
 */
package ngo.friendship.mhealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ngo.friendship.mhealth.R;

public class EpiEligibleLayoutBindingImpl extends EpiEligibleLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view ID to a slot in the array that mapBindings fills. The root uses slot 0,
        // so the two named children get slots 1 and 2.
        sViewsWithIds.put(R.id.tv_missed_reason, 1);
        sViewsWithIds.put(R.id.rv_beneficiary_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1 so that every bit reads as dirty. invalidateAll narrows it to bit 0x1, and
     * executeBindings resets it to 0. hasPendingBindings tests for that 0.
     */
    private long mDirtyFlags = -1L;

    public EpiEligibleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 3 slots: the root plus the two mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EpiEligibleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order, so the recycler view from
        // slot 2 comes before the text view from slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The layout was just mapped, so the first pass is marked dirty and a rebind is requested.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
