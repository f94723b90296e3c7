/*
 * Finds sixteen ID-tagged views under a RelativeLayout root and passes them to the
 * OrderoiseBinding superclass, which exposes them as fields. The class has no variables or
 * expressions, so its rebind cycle only tracks a dirty flag. Construction and invalidateAll set
 * the flag and call requestRebind, and executeBindings clears it without touching any view.
 */
package ngo.friendship.mhealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ngo.friendship.mhealth.R;

public class OrderoiseBindingImpl extends OrderoiseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the sixteen tagged views take slots 1 to 16 and the array needs 17 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.cancel_invoice, 2);
        sViewsWithIds.put(R.id.month_name, 3);
        sViewsWithIds.put(R.id.mAmmount, 4);
        sViewsWithIds.put(R.id.layout2, 5);
        sViewsWithIds.put(R.id.increase, 6);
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
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true before the first rebind;
     * afterwards only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public OrderoiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the 17-slot array using sViewsWithIds,
        // and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OrderoiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order. For example,
        // cancel_invoice sits in slot 2 and is passed second, while addMoreItem in slot 12 is
        // passed first. The 0 is the count of observed local fields, which matches onFieldChange
        // never reacting.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[6]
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
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be recovered from
        // the view.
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

    /**
     * Returns true for any variableId and ignores the value; no field in this class stores it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing needs evaluating, so a rebind only resets the flag, and hasPendingBindings then
     * returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
