/*
 * Concrete binding for the registration report layout, with no variables and no observed fields.
 * The constructor collects views into a six-slot array through mapBindings, wraps the two included
 * layouts, and then marks the binding dirty. executeBindings has nothing to write and only clears
 * the dirty flag.
 */
package ngo.friendship.mhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public class BenefRegistrationReportLayoutBindingImpl extends BenefRegistrationReportLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, and slots 2 to 5 are filled by id. Slots 0
        // and 1, the root FrameLayout and its LinearLayout, have no entry here, so mapBindings
        // fills them from the tags that the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_sync, 2);
        sViewsWithIds.put(R.id.data_not_found, 3);
        sViewsWithIds.put(R.id.tv_num_of_reg, 4);
        sViewsWithIds.put(R.id.ll_report_row_container, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public BenefRegistrationReportLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BenefRegistrationReportLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An included layout missing from the view tree leaves its slot null, and the matching
        // field is then null.
        super(bindingComponent, root, 0
            , bindings[3] != null ? DataNotFoundBinding.bind((View) bindings[3]) : null
            , bindings[2] != null ? LayoutSyncBinding.bind((View) bindings[2]) : null
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find this view once it has been matched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; once set, hasPendingBindings reports true until
                // executeBindings resets it to 0.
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
        // Accepts any variable id and reports it as set without storing anything, because the
        // layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the count passed to the superclass is 0, so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
