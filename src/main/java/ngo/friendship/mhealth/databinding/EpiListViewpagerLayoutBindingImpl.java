/*
 * Fills the fields of the view pager list screen from its inflated hierarchy and tracks whether a
 * rebind is pending. The constructor maps thirteen child views plus the root into a slot array,
 * casts each slot to the type the parent expects, and then invalidates. The dirty bit is set by
 * invalidateAll and cleared by executeBindings, which binds no expressions.
 */
package ngo.friendship.mhealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ngo.friendship.mhealth.R;

public class EpiListViewpagerLayoutBindingImpl extends EpiListViewpagerLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Assigns slots 1 through 13 in layout order, from the search row down to the close
        // button. Slot 0 is the root.
        sViewsWithIds.put(R.id.ll_serach, 1);
        sViewsWithIds.put(R.id.et_hh_number, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.btn_epi_eligible_list, 4);
        sViewsWithIds.put(R.id.iv_epi_eligible_underline_selected, 5);
        sViewsWithIds.put(R.id.iv_epi_eligible_underline_nonselected, 6);
        sViewsWithIds.put(R.id.btn_epi_missed, 7);
        sViewsWithIds.put(R.id.iv_epi_under_treatment_underline_selected, 8);
        sViewsWithIds.put(R.id.iv_epi_under_treatment_underline_nonselected, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
        sViewsWithIds.put(R.id.llBottomBackground, 11);
        sViewsWithIds.put(R.id.btn_retrieve_data, 12);
        sViewsWithIds.put(R.id.btn_close, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Reads as all-dirty until the constructor's invalidateAll narrows it to 0x1. It goes back to
     * 0 once executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public EpiListViewpagerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EpiListViewpagerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in alphabetical field order, so slot numbers jump. For example,
        // btnClose comes from slot 13 and btnEpiEligibleList from slot 4.
        super(bindingComponent, root, 0
            , (ngo.friendship.mhealth.views.AppButton) bindings[13]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (ngo.friendship.mhealth.views.AppButton) bindings[12]
            , (ngo.friendship.mhealth.views.AppButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the library reads while mapping, so the root does not keep it once
        // binding is set up.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first rebind is requested only after the parent fields and the root tag are in
        // place.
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
    protected void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for any variable ID.
        boolean variableSet = true;
            return variableSet;
    }

}
