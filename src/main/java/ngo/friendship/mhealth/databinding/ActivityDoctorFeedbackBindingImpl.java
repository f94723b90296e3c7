/*
 * Holds the views of the doctor feedback activity layout and tracks whether a rebind is pending.
 * The public constructor asks mapBindings to walk the inflated tree into an 11-slot array, using
 * sViewsWithIds to send each view id to its slot. The private constructor hands those slots to the
 * parent type and keeps slot 0, the root ConstraintLayout, for itself. The layout has no variables
 * or observed fields, so the dirty flag only records that invalidateAll has asked for a rebind,
 * and executeBindings clears it.
 */
package ngo.friendship.mhealth.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public class ActivityDoctorFeedbackBindingImpl extends ActivityDoctorFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is the root view; the highest slot, 10, is why
        // the array size passed to mapBindings is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_sync, 1);
        sViewsWithIds.put(R.id.hsc_view, 2);
        sViewsWithIds.put(R.id.ll_tab_view, 3);
        sViewsWithIds.put(R.id.llSentDoctorFeedback, 4);
        sViewsWithIds.put(R.id.mdiTabSentDoctorFeedback, 5);
        sViewsWithIds.put(R.id.tvTabSentDoctorFeedback, 6);
        sViewsWithIds.put(R.id.llTabDoctorFeedback, 7);
        sViewsWithIds.put(R.id.mdiTabDoctorFeedback, 8);
        sViewsWithIds.put(R.id.tvTabDoctorFeedback, 9);
        sViewsWithIds.put(R.id.fvNotification, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDoctorFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields. The slot for the included sync layout
        // holds that layout's root view, which is wrapped with LayoutSyncBinding.bind, or left
        // null when the include is absent.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (bindings[1] != null) ? ngo.friendship.mhealth.databinding.LayoutSyncBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (ngo.friendship.mhealth.views.MdiTextView) bindings[8]
            , (ngo.friendship.mhealth.views.MdiTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run by this point, so this replaces the all-ones start value
        // with 1 and schedules the first rebind.
        invalidateAll();
    }

    @SuppressLint("UnsafeOptInUsageError")
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @SuppressLint("UnsafeOptInUsageError")
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
