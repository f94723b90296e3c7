/*
 * Implements the damages-confirm binding. One mapBindings pass over the view tree fills a 14-slot
 * array, and the constructor casts each slot into the matching parent field. The layout declares
 * no variables or observable fields, so the rebind cycle does no view work. invalidateAll sets the
 * dirty flag and requests a rebind; executeBindings later clears the flag; hasPendingBindings
 * reports whether that clear has happened yet. All access to mDirtyFlags is synchronized on the
 * binding.
 */
package ngo.friendship.mhealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ngo.friendship.mhealth.R;

public class ActivityDamagesConfirmBindingImpl extends ActivityDamagesConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.cancel_invoice, 2);
        sViewsWithIds.put(R.id.month_name, 3);
        sViewsWithIds.put(R.id.linearLayout1, 4);
        sViewsWithIds.put(R.id.medicine_item, 5);
        sViewsWithIds.put(R.id.tv_total_medicine_price, 6);
        sViewsWithIds.put(R.id.layout2, 7);
        sViewsWithIds.put(R.id.beneficiary_list, 8);
        sViewsWithIds.put(R.id.beneficiarySpinner, 9);
        sViewsWithIds.put(R.id.addMoreItem, 10);
        sViewsWithIds.put(R.id.ll_medicine_row_container, 11);
        sViewsWithIds.put(R.id.btn_upload_data, 12);
        sViewsWithIds.put(R.id.btnSale, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDamagesConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 equals the root slot plus the 13 mapped ids, so mapBindings allocates an
        // array that every index used below fits into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDamagesConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because the binding observes no fields. Each cast
        // reads the slot that sViewsWithIds assigned, so index 10 becomes addMoreItem and index 13
        // becomes btnSale.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so the tag used during mapping does not stay on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view can return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 overwrites the all-ones value from the field initializer.
                // That initializer runs after super() and before this body.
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
            // Stores nothing and returns true for every variableId, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clearing the flag is needed here; once it is cleared, hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
