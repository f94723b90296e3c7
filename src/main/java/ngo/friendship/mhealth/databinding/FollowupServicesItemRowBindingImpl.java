/*
 * Concrete binding for the followup_services_item_row layout. It finds the root and 25 id-tagged
 * views in one pass and hands them to the superclass fields, leaving no variables or observable
 * fields to update afterwards. The constructor maps the tree and marks the binding dirty. Then
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a lock on this
 * object. executeBindings only clears the flags, since it writes nothing into the views.
 */
package ngo.friendship.mhealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FollowupServicesItemRowBindingImpl extends FollowupServicesItemRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot in the array built by mapBindings. Slot 0 belongs to the root,
        // so the ids run from 1 to 25, and each slot is read once in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.tv_date, 1);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.clServiceBody, 2);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.cl_main, 3);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.cv_beneficiary, 4);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.iv_beneficiary, 5);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.tv_beneficiary_code, 6);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.ll_content, 7);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.ll_body, 8);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.tv_benef_name, 9);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.tv_age_gender, 10);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.tv_service_type, 11);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.tv_pregnant, 12);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.tv_visited, 13);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.llRightAction, 14);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.btnMoreVertical, 15);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.flMaternal, 16);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.cart_badge, 17);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.btnUpload, 18);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.llBody, 19);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.llFollowUp, 20);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.tvFollowUpKey, 21);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.tvFollowUp, 22);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.llEdd, 23);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.tvEddLavel, 24);
        sViewsWithIds.put(ngo.friendship.mhealth.R.id.tv_edd, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FollowupServicesItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 slots hold the root at index 0 plus the 25 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FollowupServicesItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example, slot
        // 15, mapped from R.id.btnMoreVertical, comes first as btnMoreVertical. Slot 19, from
        // R.id.llBody, goes to llBody1, while slot 8, from R.id.ll_body, goes to llBody.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // The cast succeeds only if the layout root is a LinearLayout; clearing its tag and
        // calling setRootTag record this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Coming after the mDirtyFlags initializer, this leaves the flags at 1 and asks the base
        // class for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending work, and bit 1 is the only bit this class sets.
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
        // Every variable id is accepted and true is returned; the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
