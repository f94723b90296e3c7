/*
 * Concrete binding for the beneficiary name screen. Thirteen view ids map to slots 1 to 13, and
 * mapBindings fills a fourteen-slot array. The constructor casts each slot, wrapping the included
 * header in its own binding, and passes them to ActivityBeneficiaryNameBinding in slot order. No
 * variables or observed fields exist, so rebinding only clears a pending flag.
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

public class ActivityBeneficiaryNameBindingImpl extends ActivityBeneficiaryNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order here fixes the argument order in the super call below.
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.btn_retrieve_data, 2);
        // Because sIncludes is null, header_search is found by id through this table and is bound
        // separately in the constructor.
        sViewsWithIds.put(R.id.header_search, 3);
        sViewsWithIds.put(R.id.ll_header_1, 4);
        sViewsWithIds.put(R.id.ll_header_2, 5);
        sViewsWithIds.put(R.id.ll_list_header, 6);
        sViewsWithIds.put(R.id.lv_beneficiary_list, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.tv_edd, 9);
        sViewsWithIds.put(R.id.tv_last_risk_factor, 10);
        sViewsWithIds.put(R.id.tv_maternal_header, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.tv_week, 13);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBeneficiaryNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the thirteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBeneficiaryNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 must be AppButton views, slot 7 a ListView and slot 11 a LinearLayout, or
        // the casts fail. Slot 3 is wrapped with HeaderLayoutBinding.bind when the mapper found it
        // and is passed as null otherwise.
        super(bindingComponent, root, 0
            , (ngo.friendship.mhealth.views.AppButton) bindings[1]
            , (ngo.friendship.mhealth.views.AppButton) bindings[2]
            , (bindings[3] != null) ? HeaderLayoutBinding.bind((View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ListView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The root LinearLayout sits in slot 0 and is not exposed as a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and requests the first pass.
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
        // There are no variables in this layout, so it returns false for every id.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
