/*
 * Concrete binding for the household details screen. Nineteen view ids are assigned slots 1 to 19,
 * and mapBindings collects them with the root in slot 0. The private constructor casts each slot
 * and passes them in slot order to ActivityHouseholdDetailsBinding. The mapped types include
 * ConstraintLayout, HorizontalScrollView, FloatingActionButton, FragmentContainerView and a
 * CircularImageView from the circularimageview library. No variables or observed fields are
 * declared, so a binding pass only clears the pending flag.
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

public class ActivityHouseholdDetailsBindingImpl extends ActivityHouseholdDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every mapped view is found through this id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are positional: each must equal the bindings index cast in the constructor.
        // For example, bmi is slot 1 and is read as a TextView.
        sViewsWithIds.put(R.id.bmi, 1);
        sViewsWithIds.put(R.id.cl_main, 2);
        sViewsWithIds.put(R.id.fabBenefReg, 3);
        sViewsWithIds.put(R.id.fragmentContainer, 4);
        sViewsWithIds.put(R.id.hsc_view, 5);
        // ivHead in slot 6 must be a CircularImageView in the layout, or the cast fails.
        sViewsWithIds.put(R.id.ivHead, 6);
        sViewsWithIds.put(R.id.llHH, 7);
        sViewsWithIds.put(R.id.ll_tab_beneficiaries, 8);
        sViewsWithIds.put(R.id.llTabHouseholdInfo, 9);
        sViewsWithIds.put(R.id.llheaderProfile, 10);
        sViewsWithIds.put(R.id.lltab, 11);
        sViewsWithIds.put(R.id.mdi_service_list, 12);
        sViewsWithIds.put(R.id.mdi_tab_dashboard, 13);
        sViewsWithIds.put(R.id.tvBenefName, 14);
        sViewsWithIds.put(R.id.tv_hh_profile, 15);
        sViewsWithIds.put(R.id.tv_household_id, 16);
        sViewsWithIds.put(R.id.tvMobileNo, 17);
        sViewsWithIds.put(R.id.tv_syncd_service_list, 18);
        sViewsWithIds.put(R.id.tv_tab_dashboard, 19);
    }
    /**
     * Begins fully set and is cut to bit 0 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityHouseholdDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus the nineteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityHouseholdDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows slot order 1 to 19, so inserting a view into the table means
        // renumbering these casts and the superclass parameters alike.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 holds the root LinearLayout, which is kept private.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags bit 0 and calls requestRebind for the first pass.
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
        // No variables exist for this layout, so nothing is ever set.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
