/*
 * Concrete binding for the services fragment. A static id table tells mapBindings where each of
 * the twelve tagged views goes in a 13-slot array, and the constructor casts those slots into the
 * superclass fields and keeps the root CoordinatorLayout from slot 0. With no variables or
 * observables, mDirtyFlags only tracks whether a rebind was requested since the last
 * executeBindings.
 */
package ngo.friendship.mhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public class FragmentServicesBindingImpl extends FragmentServicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, and these ids take slots 1 to 12, so mapBindings needs 13
        // slots.
        sViewsWithIds.put(R.id.ll_tab_view, 1);
        sViewsWithIds.put(R.id.ll_tab_follow_up, 2);
        sViewsWithIds.put(R.id.mdi_tab_follow_up_icon, 3);
        sViewsWithIds.put(R.id.tv_tab_follow_up, 4);
        sViewsWithIds.put(R.id.ll_tab_complete, 5);
        sViewsWithIds.put(R.id.mdi_tab_complete, 6);
        sViewsWithIds.put(R.id.tv_tab_complete, 7);
        sViewsWithIds.put(R.id.ll_tab_all, 8);
        sViewsWithIds.put(R.id.mdi_tab_all, 9);
        sViewsWithIds.put(R.id.tv_tab_all, 10);
        sViewsWithIds.put(R.id.fl_service_content, 11);
        sViewsWithIds.put(R.id.fbServiceAdd, 12);
    }

    private final CoordinatorLayout mboundView0;
    /**
     * All bits set, so a rebind is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest index in sViewsWithIds, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentServicesBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slots map to parameters by position: slot 12 becomes fbServiceAdd and slot 1 becomes
        // llTabView. Reordering the ids in the table without changing these casts would give the
        // wrong types and throw ClassCastException.
        super(bindingComponent, root, 0, (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12],
            (androidx.fragment.app.FragmentContainerView) bindings[11], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[5],
            (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[1], (ngo.friendship.mhealth.views.MdiTextView) bindings[9],
            (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[10],
            (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[4]);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tag on the root before setRootTag links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x1 is the only dirty bit this binding uses.
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass, because no view takes bound values.
            mDirtyFlags = 0;
        }
    }
}
