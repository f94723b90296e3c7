/*
 * Turns a layout with a ConstraintLayout root and three id-tagged child views into fixed view
 * references, with no variables or observable fields to bind. The constructor maps the view tree
 * once, passes the child views to the superclass and marks the binding dirty. After that,
 * invalidateAll, hasPendingBindings and executeBindings share the mDirtyFlags field under a lock
 * on this object.
 */
package ngo.friendship.mhealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FollowUpDialogItemBindingImpl extends FollowUpDialogItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot in the array that mapBindings builds; slot 0 belongs to the root, so
        // these ids take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.llFollowUp, 1);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.mdi_icon, 2);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.tv_name, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FollowUpDialogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FollowUpDialogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (ngo.friendship.mhealth.views.MdiTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The cast succeeds only if the layout root is a ConstraintLayout; setRootTag then links
        // the root view to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so the flags end at 1 and
        // hasPendingBindings reports true until executeBindings clears them.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
