/*
 * Concrete binding for the beneficiary details screen. A static table assigns each of fifteen view
 * ids a slot, mapBindings fills a sixteen-slot array from the inflated tree, and the constructor
 * casts each slot to its view type and passes them up in slot order. The layout declares no
 * variables or observed fields, so the dirty-flag cycle only records that one rebind is pending,
 * and executeBindings just clears it.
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

public class ActivityBeneficiariesDetailsBindingImpl extends ActivityBeneficiariesDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings indices cast in the private constructor; slot 0 is
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id fbServiceAdd lands in slot 1 and is cast to
        // FloatingActionButton to become the first view argument.
        sViewsWithIds.put(R.id.fbServiceAdd, 1);
        sViewsWithIds.put(R.id.fragmentContainer, 2);
        sViewsWithIds.put(R.id.ivBeneficiary, 3);
        sViewsWithIds.put(R.id.llTabMaternalInfo, 4);
        sViewsWithIds.put(R.id.ll_tab_personal_info, 5);
        sViewsWithIds.put(R.id.ll_tab_service_list, 6);
        sViewsWithIds.put(R.id.mdiTabMaternalInfo, 7);
        sViewsWithIds.put(R.id.mdi_tab_personal_info, 8);
        sViewsWithIds.put(R.id.mdi_tab_service_list, 9);
        sViewsWithIds.put(R.id.mobileNo, 10);
        sViewsWithIds.put(R.id.tvBenefName, 11);
        sViewsWithIds.put(R.id.tvBeneficiaryCode, 12);
        sViewsWithIds.put(R.id.tvTabMaternalinfo, 13);
        sViewsWithIds.put(R.id.tv_tab_syncd_personal_info, 14);
        sViewsWithIds.put(R.id.tv_tab_syncd_service_list, 15);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBeneficiariesDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots is the root plus the fifteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBeneficiariesDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable fields are tracked. If a view's type changes
        // in the layout, one of these casts fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (ngo.friendship.mhealth.views.MdiTextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so bind(root) returns it rather than building
        // another.
        setRootTag(root);
        // Schedules the first binding pass through requestRebind.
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
        // This layout declares no variables, so every id is rejected.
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
            // With no expressions to evaluate, clearing the pending flag is all a pass does.
            mDirtyFlags = 0;
        }
    }
}
