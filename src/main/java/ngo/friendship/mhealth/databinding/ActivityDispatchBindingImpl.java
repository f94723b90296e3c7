/*
 * Implements the dispatch binding. One mapBindings pass fills a 5-slot array: the root
 * RelativeLayout at slot 0 and the four id-mapped views at slots 1 to 4. The constructor casts
 * those slots into the parent fields. There are no variables or observed fields, so the rebind
 * cycle only sets and clears mDirtyFlags under the binding's lock.
 */
package ngo.friendship.mhealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ngo.friendship.mhealth.R;

public class ActivityDispatchBindingImpl extends ActivityDispatchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.eventButton, 2);
        sViewsWithIds.put(R.id.layoutHeading, 3);
        sViewsWithIds.put(R.id.btnReceive, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDispatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDispatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Each cast follows sViewsWithIds, so
        // slot 2 becomes eventButton and slot 3 becomes layoutHeading.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TableLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind. hasPendingBindings returns true
        // until executeBindings clears the flag.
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
            // Returns true for any variableId without storing a value, since the layout declares
            // no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on variables, so resetting the flag is all this method does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
