/*
 * Concrete binding for the sale confirmation layout. mapBindings places the root LinearLayout in
 * slot 0 and nine views found by id in slots 1 to 9, and the constructor casts each slot to its
 * widget type before handing it to the parent. No values are bound into the views, so a rebind
 * only clears the dirty flags.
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

public class ActivityMedicineSaleConfirmBindingImpl extends ActivityMedicineSaleConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers decide constructor position. R.id.btnSale maps to 3, so bindings[3] is cast
        // to Button and becomes the parent's btnSale argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addMoreItem, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.btnSale, 3);
        sViewsWithIds.put(R.id.btn_upload_data, 4);
        sViewsWithIds.put(R.id.rvMedicineConfirmList, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.tvPriceTotal, 7);
        sViewsWithIds.put(R.id.tvQtyTotal, 8);
        sViewsWithIds.put(R.id.tv_total_medicine_price, 9);
    }
    /**
     * All bits are set at construction, and invalidateAll later reduces this to 0x1. Either value
     * makes hasPendingBindings return true until executeBindings stores 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMedicineSaleConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the nine mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMedicineSaleConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the tag is set, so the queued rebind sees a fully set-up binding.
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
        // Whatever id is given, the result is false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, change events are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
