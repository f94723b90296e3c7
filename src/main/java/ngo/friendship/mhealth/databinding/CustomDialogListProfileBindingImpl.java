/*
 * Binds the views of the profile-options dialog layout. The constructor maps the inflated tree
 * into a twelve-slot array, hands slots 1 to 11 to the parent class as typed fields and keeps slot
 * 0 as the root. It declares no variables and watches no observable fields, so its dirty flag only
 * tracks whether a first pass is still pending, and executeBindings just clears it.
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

public class CustomDialogListProfileBindingImpl extends CustomDialogListProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the array built by mapBindings. The slot numbers must
        // match the casts and the argument order passed to super below, and 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFollowup, 1);
        sViewsWithIds.put(R.id.ivRevisit, 2);
        sViewsWithIds.put(R.id.ivService, 3);
        sViewsWithIds.put(R.id.llCheckProfile, 4);
        sViewsWithIds.put(R.id.llFollowUp, 5);
        sViewsWithIds.put(R.id.llNewService, 6);
        sViewsWithIds.put(R.id.llRevisit, 7);
        sViewsWithIds.put(R.id.tvFollowUp, 8);
        sViewsWithIds.put(R.id.tvProvileicon, 9);
        sViewsWithIds.put(R.id.tvRevisit, 10);
        sViewsWithIds.put(R.id.tvservice, 11);
    }
    /**
     * Bit 0x1 means a rebind is pending; the all-ones start value is replaced by invalidateAll at
     * the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public CustomDialogListProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one slot for the root plus the eleven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CustomDialogListProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after its plain tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used because the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled, so every call reports false.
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
            mDirtyFlags = 0;
        }
    }
}
