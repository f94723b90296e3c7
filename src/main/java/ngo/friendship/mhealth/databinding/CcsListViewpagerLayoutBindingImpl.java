/*
 * Concrete binding for the list screen with tabs. Its constructor walks the inflated tree once
 * with mapBindings, placing each view at the slot given by sViewsWithIds, hands those views to the
 * base class, and wraps the included sync layout in its own binding. No expressions are bound, so
 * the dirty flag only records that a rebind is pending: invalidateAll sets it and executeBindings
 * clears it without touching any view.
 */
package ngo.friendship.mhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public class CcsListViewpagerLayoutBindingImpl extends CcsListViewpagerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots; slot 0 is kept for the root, which is why the table starts
        // at 1 and the array size below is 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSync, 1);
        sViewsWithIds.put(R.id.ll_serach, 2);
        sViewsWithIds.put(R.id.et_hh_number, 3);
        sViewsWithIds.put(R.id.btn_search, 4);
        sViewsWithIds.put(R.id.tab_header, 5);
        sViewsWithIds.put(R.id.btn_tab_1, 6);
        sViewsWithIds.put(R.id.iv_tab_1, 7);
        sViewsWithIds.put(R.id.btn_tab_2, 8);
        sViewsWithIds.put(R.id.iv_tab_2, 9);
        sViewsWithIds.put(R.id.btn_tab_3, 10);
        sViewsWithIds.put(R.id.iv_tab_3, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CcsListViewpagerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CcsListViewpagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field's type. The sync include becomes a LayoutSyncBinding only
        // when its view was found, and otherwise the field receives null. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (ngo.friendship.mhealth.views.AppButton) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , bindings[1] != null ? ngo.friendship.mhealth.databinding.LayoutSyncBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping, then setRootTag ties this binding to the
        // root view so it can be found from that view later.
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

    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because no observed fields are registered, so no change ever schedules a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending flag; there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
