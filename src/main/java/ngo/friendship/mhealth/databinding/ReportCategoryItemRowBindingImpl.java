/*
 * Concrete binding for report_category_item_row that finds the row views once and afterwards
 * tracks only a dirty flag, because it binds no variables or observable fields. Construction maps
 * the view tree into an array, stores the binding on the root view and marks itself dirty.
 * executeBindings later clears the flag without updating any view.
 */
package ngo.friendship.mhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public class ReportCategoryItemRowBindingImpl extends ReportCategoryItemRowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view ID to its slot in the bindings array: slot 1 is llTodaysSale and slot 2
     * the report name. Slot 0 is the root row, which needs no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_todays_sale, 1);
        sViewsWithIds.put(R.id.tv_report_name, 2);
    }

    public ReportCategoryItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // mapBindings walks root and fills a 3-slot array: index 0 holds the root, and indexes 1
        // and 2 come from sViewsWithIds. The private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private ReportCategoryItemRowBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the plain tag the root row carried during mapping. setRootTag then records this
        // binding on root under its own key, so a later bind on the same view can find it.
        this.llReporItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of the flag are locked on this binding so hasPendingBindings sees a
        // consistent value.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings. With bit 1 set, hasPendingBindings reports true
        // until that run.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports success for any variableId; nothing in this class reads
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag. No view is updated, so the pending work ends here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
