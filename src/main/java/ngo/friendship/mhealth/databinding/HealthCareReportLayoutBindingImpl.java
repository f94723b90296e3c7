/*
 * Concrete binding for the health care report layout, which has no variables or expressions to
 * evaluate. The constructor maps the view tree into a six-slot array using sViewsWithIds and
 * builds the two nested bindings from their slots. It then passes the views to the parent, clears
 * the lookup tags and schedules a first pass. invalidateAll sets the only dirty bit and
 * executeBindings just clears it, so hasPendingBindings turns false after that first pass.
 */
package ngo.friendship.mhealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public class HealthCareReportLayoutBindingImpl extends HealthCareReportLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed here; they
        // are the two tagged container views that the constructor reads and untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_sync, 2);
        sViewsWithIds.put(R.id.item_not_found, 3);
        sViewsWithIds.put(R.id.tv_total_medicine_price, 4);
        sViewsWithIds.put(R.id.ll_report_row_container, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout    mboundView0;
    @NonNull
    private final android.widget.LinearLayout    mboundView1;

    public HealthCareReportLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, giving slots 0 to 5 as read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HealthCareReportLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 hold the included layouts, which are wrapped by their own bind methods. If
        // a slot is empty, the nested binding is null.
        super(bindingComponent, root, 0
            , (bindings[3] != null) ? ngo.friendship.mhealth.databinding.DataNotFoundBinding.bind((View) bindings[3]) : null
            , (bindings[2] != null) ? ngo.friendship.mhealth.databinding.LayoutSyncBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag that was used to locate this view while mapping, so it does not linger
        // on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag, mapped to null below, and stands for a full refresh.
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
            // There are no variables, so every id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to bind, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
