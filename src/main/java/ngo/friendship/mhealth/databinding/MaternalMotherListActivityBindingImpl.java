/*
 * Fills the abstract maternal mother list binding by mapping the inflated view tree into a
 * five-slot array and reading the views out of it by index. No variables or observable fields are
 * bound here, since setVariable ignores its input and the field count is 0. Because of that, the
 * dirty-flag methods only track whether the initial pass has run, and executeBindings has nothing
 * to evaluate beyond clearing the flags.
 */
package ngo.friendship.mhealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public class MaternalMotherListActivityBindingImpl extends MaternalMotherListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers here must match the indices read in the private constructor. Slots 0 and 1 are
     * left for the root and a ConstraintLayout, which have no entry here and are found by their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.service_item_not_found, 2);
        sViewsWithIds.put(R.id.rv_service, 3);
        sViewsWithIds.put(R.id.fabMaternal, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public MaternalMotherListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns one array entry per slot; the count of 5 must cover
        // the highest index read, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MaternalMotherListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included layout's root view, wrapped with DataNotFoundBinding.bind; if
        // that view was not found, the field is set to null.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (bindings[2] != null) ? ngo.friendship.mhealth.databinding.DataNotFoundBinding.bind((View) bindings[2]) : null
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag read during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so a later lookup on the same view can return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for everything, since there are no variables or fields with
                // their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, reporting success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a pass only resets the flags, under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll lowers it to 0x1 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
