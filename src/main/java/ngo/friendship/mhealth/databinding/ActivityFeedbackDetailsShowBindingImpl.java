/*
 * Fills the feedback details binding from an inflated view tree and holds its dirty state. The
 * public constructor has mapBindings collect the tree into a 27-slot array, where sViewsWithIds
 * assigns slots 1 to 26 by view id and slot 0 is the root ConstraintLayout. The private
 * constructor then passes the slots to the base type in that type's field order. The layout has no
 * variables or observed fields, so the remaining methods only set, report and clear one dirty
 * flag.
 */
package ngo.friendship.mhealth.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public class ActivityFeedbackDetailsShowBindingImpl extends ActivityFeedbackDetailsShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered independently of the field order, so the constructor below reorders
        // them. For example, btnSale sits in slot 23 but is the first view argument, and llProfile
        // sits in slot 1 but is the tenth.
        sViewsWithIds.put(R.id.llProfile, 1);
        sViewsWithIds.put(R.id.cl_main, 2);
        sViewsWithIds.put(R.id.cv_beneficiary, 3);
        sViewsWithIds.put(R.id.ivBeneficiary, 4);
        sViewsWithIds.put(R.id.tvBenefCode, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvFeedBack, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.viewHorizontalLine, 9);
        sViewsWithIds.put(R.id.llCenterInfo, 10);
        sViewsWithIds.put(R.id.tvCenterName, 11);
        sViewsWithIds.put(R.id.tvShortName, 12);
        sViewsWithIds.put(R.id.tvHospitalName, 13);
        sViewsWithIds.put(R.id.tvAddress, 14);
        sViewsWithIds.put(R.id.igvLocation, 15);
        sViewsWithIds.put(R.id.tvDistance, 16);
        sViewsWithIds.put(R.id.viewHorizontalLine2, 17);
        sViewsWithIds.put(R.id.llTestResult, 18);
        sViewsWithIds.put(R.id.tvTestResult, 19);
        sViewsWithIds.put(R.id.viewHorizontalLine3, 20);
        sViewsWithIds.put(R.id.llDetails, 21);
        sViewsWithIds.put(R.id.tvInstruction, 22);
        sViewsWithIds.put(R.id.btnSale, 23);
        sViewsWithIds.put(R.id.llContainer, 24);
        sViewsWithIds.put(R.id.tvAdvice, 25);
        sViewsWithIds.put(R.id.dynamicTableLayout, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFeedbackDetailsShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot, 26, leaving room for the root at slot 0; a new id
        // added above needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackDetailsShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TableLayout) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is kept in mboundView0 and its tag is cleared. setRootTag then stores this
        // binding on root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @SuppressLint("UnsafeOptInUsageError")
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single dirty bit; requestRebind then schedules executeBindings, which
                // here only resets the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @SuppressLint("UnsafeOptInUsageError")
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it, so the answer matches the last completed call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is set on the views; clearing the flag is what makes hasPendingBindings
            // return false after a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
