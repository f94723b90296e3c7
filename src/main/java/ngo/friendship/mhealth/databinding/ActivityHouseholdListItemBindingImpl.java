/*
 * Binds the household list item layout: the constructor has mapBindings collect the root
 * LinearLayout and thirteen child views found by id into a fourteen-slot array, then passes slots
 * 1 to 13 to the parent class in a fixed order. No variables or observable fields are bound. The
 * only state is the dirty-flag word, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears.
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

public class ActivityHouseholdListItemBindingImpl extends ActivityHouseholdListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, and slot 0 is kept for the
        // root. For example, R.id.tvLastVisited goes to slot 13, which becomes the last view
        // argument given to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 1);
        sViewsWithIds.put(R.id.cv_check, 2);
        sViewsWithIds.put(R.id.ivHead, 3);
        sViewsWithIds.put(R.id.llBenefCount, 4);
        sViewsWithIds.put(R.id.llBodyContent, 5);
        sViewsWithIds.put(R.id.llGps, 6);
        sViewsWithIds.put(R.id.llHeadBody, 7);
        sViewsWithIds.put(R.id.llVisited, 8);
        sViewsWithIds.put(R.id.tv_benef_text, 9);
        sViewsWithIds.put(R.id.tvGps, 10);
        sViewsWithIds.put(R.id.tv_head_name, 11);
        sViewsWithIds.put(R.id.tv_household_id, 12);
        sViewsWithIds.put(R.id.tvLastVisited, 13);
    }
    /**
     * Starts with every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityHouseholdListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the thirteen mapped ids plus the root. It must grow with any id added to
        // sViewsWithIds, or the new slot index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHouseholdListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
