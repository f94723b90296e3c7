/*
 * Fills the fields of the follow-up dialog from its inflated hierarchy and tracks whether a rebind
 * is pending. The constructor maps the header, back icon and recycler view into slots, casts them
 * into the parent's constructor, tags the root and invalidates. Later rebinds only clear the dirty
 * bit, because the layout binds no expressions.
 */
package ngo.friendship.mhealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ngo.friendship.mhealth.R;

public class FollowUpDialogBindingImpl extends FollowUpDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the three views take slots 1 to 3 in layout order: header, back
        // icon, then list.
        sViewsWithIds.put(R.id.llHead, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.rv_follow_up, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets the single bit 0x1.
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public FollowUpDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FollowUpDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so ivBack is taken from slot 2 before llHead
        // from slot 1.
        super(bindingComponent, root, 0
            , (ngo.friendship.mhealth.views.MdiTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag used during mapping from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the parent fields are set, so the requested rebind sees a fully built
        // binding.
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
            // Nothing is bound, so only the dirty flags need resetting.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
