/*
 * Concrete binding for the product adjustment layout. The constructor maps the view tree into
 * eighteen slots and casts slots 1 to 17 to text views, linear layouts and three CardViews. It
 * passes them to the parent in slot order and keeps slot 0 as the root LinearLayout. The layout
 * has no variables and no observed fields, so the dirty flag only records a pending first pass,
 * and executeBindings clears it without touching any view.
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

public class ProductadjustmentBindingImpl extends ProductadjustmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot given to each id decides its position in the mapped array. The constructor
        // reads the views back by these same numbers, so adding or reordering an id means changing
        // both places.
        sViewsWithIds.put(R.id.addMoreItem, 1);
        sViewsWithIds.put(R.id.btnSale, 2);
        sViewsWithIds.put(R.id.cancel_invoice, 3);
        sViewsWithIds.put(R.id.cartItemLayout, 4);
        sViewsWithIds.put(R.id.decrease, 5);
        sViewsWithIds.put(R.id.increase, 6);
        sViewsWithIds.put(R.id.itemTotalAmount, 7);
        sViewsWithIds.put(R.id.layout1, 8);
        sViewsWithIds.put(R.id.layout2, 9);
        sViewsWithIds.put(R.id.linearLayout1, 10);
        sViewsWithIds.put(R.id.mAmmount, 11);
        sViewsWithIds.put(R.id.mAmount, 12);
        sViewsWithIds.put(R.id.mPrice, 13);
        sViewsWithIds.put(R.id.mStock, 14);
        sViewsWithIds.put(R.id.mValue, 15);
        sViewsWithIds.put(R.id.medicine_name, 16);
        sViewsWithIds.put(R.id.month_name, 17);
    }
    /**
     * Bit 0x1 is the only bit used, marking a pending pass; the all-ones initial value is
     * overwritten by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ProductadjustmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one root slot plus the seventeen ids, whose indices run from 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ProductadjustmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 6 and 7 (decrease, increase, itemTotalAmount) are cast to CardView, so those
        // ids must be CardViews in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so executeBindings sees the pending bit.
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
        // Rejects every variable id; the layout declares none.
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
            mDirtyFlags = 0;
        }
    }
}
