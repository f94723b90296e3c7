/*
 * Concrete binding for the household personal-info screen, rooted at a ScrollView. The constructor
 * maps eight slots, passes slots 1 to 7 as the parent's text views and keeps slot 0 as the root. A
 * model set through setModel or setVariable only raises a dirty bit, notifies listeners and
 * requests a rebind. executeBindings then clears the bits without writing anything into the views.
 */
package ngo.friendship.mhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ngo.friendship.mhealth.model.Household;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.BR;

public class HouseholdPersonalInfoBindingImpl extends HouseholdPersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvElectricity, 1);
        sViewsWithIds.put(R.id.tvHhCharacter, 2);
        sViewsWithIds.put(R.id.tvHhSanitaryLatrine, 3);
        sViewsWithIds.put(R.id.tvHhTubewell, 4);
        sViewsWithIds.put(R.id.tvMonthlyFamilyExpenditure, 5);
        sViewsWithIds.put(R.id.tvMonthlyFamilyIncome, 6);
        sViewsWithIds.put(R.id.tvRegDate, 7);
    }
    /**
     * Bit 0x1 marks a changed model and bit 0x2 a full invalidation; the all-ones start is
     * replaced in the constructor by invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ScrollView mboundView0;

    public HouseholdPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HouseholdPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending model bit is dropped and only the
                // full-invalidation bit 0x2 remains.
                mDirtyFlags = 0x2L;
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
        // Only BR.model is accepted. A value for that id that is not a Household throws
        // ClassCastException, and any other id returns false.
        if (BR.model == variableId) {
            setModel((Household) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable Household Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORed so an earlier pending invalidation is kept; for example 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the model property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits; no view text is set here.
            mDirtyFlags = 0;
        }
    }
}
