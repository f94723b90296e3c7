/*
 * Concrete binding for products_items_list that resolves the root and fourteen tagged views in one
 * pass, then hands them to the abstract parent by array slot. The layout declares no variables or
 * expressions, so the dirty flag only records whether a rebind is pending. invalidateAll sets a
 * flag and schedules a rebind, and executeBindings simply clears it. Every access to mDirtyFlags
 * synchronizes on the binding instance.
 */
package ngo.friendship.mhealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public class ProductsItemsListBindingImpl extends ProductsItemsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 to 14 and mapBindings is given a size of 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_last, 1);
        sViewsWithIds.put(R.id.linearLayout1, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.medicine_bookmark, 5);
        sViewsWithIds.put(R.id.tv_info_right, 6);
        sViewsWithIds.put(R.id.tv_info_left, 7);
        sViewsWithIds.put(R.id.last_list, 8);
        sViewsWithIds.put(R.id.decrease, 9);
        sViewsWithIds.put(R.id.et_quantity, 10);
        sViewsWithIds.put(R.id.increase, 11);
        sViewsWithIds.put(R.id.tvCurrentQty, 12);
        sViewsWithIds.put(R.id.tvTotalPrice, 13);
        sViewsWithIds.put(R.id.separator, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ProductsItemsListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 15-slot array using sViewsWithIds;
        // the private constructor then reads views out of it by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProductsItemsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since there are no observable fields to track; each
        // index must match the slot sViewsWithIds gave that id, e.g. decrease is slot 9 and
        // et_quantity slot 10, or the wrong view is passed or the cast fails.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears whatever tag the root layout carried from inflation.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from the view.
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled; with nothing to bind, that rebind only
        // resets the flags.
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
            // Read under the same lock used by invalidateAll and executeBindings, so a pending
            // rebind set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any variableId is accepted, the value is ignored, and true
        // is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
