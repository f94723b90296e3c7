/*
 * Concrete binding for a common services row. mapBindings walks the inflated root once, using the
 * static table to place each of eighteen id-tagged views into slots 1 to 18 and the root
 * LinearLayout into slot 0. The constructor casts those slots in order to the parent's typed
 * fields. The row binds no variables or observable fields, so setVariable refuses every id and
 * onFieldChange never asks for a rebind. executeBindings only clears the dirty mask that
 * invalidateAll sets and hasPendingBindings checks.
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

public class CommonServicesItemRowBindingImpl extends CommonServicesItemRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its bindings slot; slots run 1 to 18 because 0 is the root,
        // and each slot must line up with the argument position in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnMoreVertical, 1);
        sViewsWithIds.put(R.id.cart_badge, 2);
        sViewsWithIds.put(R.id.cl_service_body, 3);
        sViewsWithIds.put(R.id.flMaternal, 4);
        sViewsWithIds.put(R.id.iv_beneficiary, 5);
        sViewsWithIds.put(R.id.ll_body, 6);
        sViewsWithIds.put(R.id.llEdd, 7);
        sViewsWithIds.put(R.id.llFollowUp, 8);
        sViewsWithIds.put(R.id.tv_age_gender, 9);
        sViewsWithIds.put(R.id.tv_benef_name, 10);
        sViewsWithIds.put(R.id.tv_beneficiary_code, 11);
        sViewsWithIds.put(R.id.tv_date, 12);
        sViewsWithIds.put(R.id.tv_edd, 13);
        sViewsWithIds.put(R.id.tvEddLavel, 14);
        sViewsWithIds.put(R.id.tvFollowUpKey, 15);
        sViewsWithIds.put(R.id.tv_pregnant, 16);
        sViewsWithIds.put(R.id.tv_service_type, 17);
        sViewsWithIds.put(R.id.tv_visited, 18);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public CommonServicesItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 19 is the root plus eighteen mapped ids; a smaller size would leave no room for
        // the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CommonServicesItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows slot order; for example, slot 3 becomes clServiceBody and slot 18
        // becomes tvVisited.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings reads when locating views, before setRootTag
        // attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Nothing is pushed to the views; zeroing the mask makes hasPendingBindings false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
