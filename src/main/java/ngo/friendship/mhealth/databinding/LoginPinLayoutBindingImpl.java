/*
 * Concrete data binding for login_pin_layout: it maps the inflated tree into an array and hands
 * the cast entries to the abstract parent's fields. A static table gives each child id a slot from
 * 1 to 26, with slot 0 for the LinearLayout root. mapBindings fills a 27-slot array from this
 * table, and the private constructor passes the slots on in the parent's parameter order.
 * Rebinding is tracked by one dirty-flag word guarded by synchronized(this): invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reports whether it is non-zero. No
 * variables or observable fields are bound, so a rebind only resets the flag.
 */
package ngo.friendship.mhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public class LoginPinLayoutBindingImpl extends LoginPinLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is the view id and the value is its slot in the bindings array. Example:
        // R.id.btn_backspace maps to 25, so bindings[25] becomes btnBackspace, the first view
        // argument of the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txt_traning, 2);
        sViewsWithIds.put(R.id.mhealth_logo, 3);
        sViewsWithIds.put(R.id.tv_version_name, 4);
        sViewsWithIds.put(R.id.iv_fcm_pic, 5);
        sViewsWithIds.put(R.id.tv_fcm_name, 6);
        sViewsWithIds.put(R.id.tv_fcm_code, 7);
        sViewsWithIds.put(R.id.tv_company_name, 8);
        sViewsWithIds.put(R.id.txt_notification, 9);
        sViewsWithIds.put(R.id.tv_pin1, 10);
        sViewsWithIds.put(R.id.tv_pin2, 11);
        sViewsWithIds.put(R.id.tv_pin3, 12);
        sViewsWithIds.put(R.id.tv_pin4, 13);
        sViewsWithIds.put(R.id.tv_one, 14);
        sViewsWithIds.put(R.id.tv_two, 15);
        sViewsWithIds.put(R.id.tv_three, 16);
        sViewsWithIds.put(R.id.tv_four, 17);
        sViewsWithIds.put(R.id.tv_five, 18);
        sViewsWithIds.put(R.id.tv_six, 19);
        sViewsWithIds.put(R.id.tv_seven, 20);
        sViewsWithIds.put(R.id.tv_eight, 21);
        sViewsWithIds.put(R.id.tv_nine, 22);
        sViewsWithIds.put(R.id.tv_hash, 23);
        sViewsWithIds.put(R.id.tv_zero, 24);
        sViewsWithIds.put(R.id.btn_backspace, 25);
        sViewsWithIds.put(R.id.tvVersion, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoginPinLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots are the root at slot 0 plus the 26 mapped ids. sIncludes is null, so no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LoginPinLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing observable is watched, which is why onFieldChange returns
        // false. The arguments follow the parent's parameter order, not the slot numbers, so each
        // cast must match its slot's view type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (ngo.friendship.mhealth.views.CircularImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (ngo.friendship.mhealth.views.MdiTextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag, after which setRootTag records this binding on the root view so
        // it can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as soon as it is constructed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used, and it replaces the all-ones starting value.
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
        // No variables belong to this binding, so nothing is stored, and the result is true
        // whatever variableId is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply to the views; clearing the flags ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
