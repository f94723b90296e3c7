/*
 * Concrete holder for the invoice layout. The constructor resolves all 17 id-bearing views into a
 * slot array in one pass, casts each slot to its widget type for the base constructor, and marks
 * the binding dirty. The layout has no variables or observable fields. `executeBindings` therefore
 * writes nothing to the views and only clears the flag, and `setVariable` stores nothing.
 */
package ngo.friendship.mhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public class InvoiceBindingImpl extends InvoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the `mapBindings` array. Slot 0 is the root
        // `RelativeLayout`, so the ids take slots 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.cancel_invoice, 2);
        sViewsWithIds.put(R.id.month_name, 3);
        sViewsWithIds.put(R.id.mAmmount, 4);
        sViewsWithIds.put(R.id.layout2, 5);
        sViewsWithIds.put(R.id.beneficiary_list, 6);
        sViewsWithIds.put(R.id.cartItemLayout, 7);
        sViewsWithIds.put(R.id.mStock, 8);
        sViewsWithIds.put(R.id.decrease, 9);
        sViewsWithIds.put(R.id.mValue, 10);
        sViewsWithIds.put(R.id.mAmount, 11);
        sViewsWithIds.put(R.id.addMoreItem, 12);
        sViewsWithIds.put(R.id.itemTotalAmount, 13);
        sViewsWithIds.put(R.id.linearLayout1, 14);
        sViewsWithIds.put(R.id.medicine_name, 15);
        sViewsWithIds.put(R.id.mPrice, 16);
        sViewsWithIds.put(R.id.btnSale, 17);
    }
    /**
     * All bits set keeps the binding pending until the constructor's `invalidateAll` narrows it to
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public InvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots are the root plus the 17 mapped ids. For example, R.id.btnSale fills
        // bindings[17].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private InvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. So
        // bindings[12], addMoreItem, comes first, and bindings[17], btnSale, is the third view
        // passed. A wrong index here would hand the wrong view to a field, or fail the cast where
        // the widget types differ.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before `setRootTag` stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and a nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Queues `executeBindings` for later rather than running it immediately.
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
        // Accepts every id and stores nothing, because the invoice layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change here requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes `hasPendingBindings` return false until the next
            // `invalidateAll`.
            mDirtyFlags = 0;
        }
    }
}
