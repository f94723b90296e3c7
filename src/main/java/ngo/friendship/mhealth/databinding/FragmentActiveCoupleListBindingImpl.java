/*
 * Concrete binding for fragment_active_couple_list. It locates a CoordinatorLayout root and five
 * id-tagged views once, passes them to the superclass, and has no variables or observable fields
 * to bind. Its only state is mDirtyFlags, which the constructor and invalidateAll set,
 * hasPendingBindings reads and executeBindings clears, each under a lock on this object.
 */
package ngo.friendship.mhealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentActiveCoupleListBindingImpl extends FragmentActiveCoupleListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 go to these ids, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.ll_serach, 1);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.et_hh_number, 2);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.btn_search, 3);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.lv_household_list, 4);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.fabCouple, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentActiveCoupleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots cover the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentActiveCoupleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ngo.friendship.mhealth.views.AppButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ListView) bindings[4]
            );
        // A ClassCastException is thrown unless the layout root is a CoordinatorLayout; setRootTag
        // then links the root view to this binding.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Coming after the field initializer, this leaves mDirtyFlags at 1 and requests a rebind.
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
        // Any variable id is accepted and true is returned, while the value is not stored.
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
            // Clearing to 0 is the whole bind step, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
