/*
 * Binds a Beneficiary model to the personal info screen, filling the guardian and mobile number
 * views and one more text view from the model's education level, with "---" shown where a value is
 * absent. setModel stores the model, sets a dirty bit and requests a rebind. executeBindings later
 * copies and clears the dirty bits under the lock, and it writes the three texts only when the
 * model bit or the constructor's full-invalidate bit is set. The other text views are looked up by
 * id but get no values from this class.
 */
package ngo.friendship.mhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.model.Beneficiary;

public class BeneficiaryPersonalInfoBindingImpl extends BeneficiaryPersonalInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings returns. The constructor casts
        // those same slot numbers, so changing one side alone passes the wrong view or fails the
        // cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvReg, 4);
        sViewsWithIds.put(R.id.tvDob, 5);
        sViewsWithIds.put(R.id.tvReligion, 6);
        sViewsWithIds.put(R.id.tvMaritalStatus, 7);
        sViewsWithIds.put(R.id.tvOccupation, 8);
    }
    private final ScrollView mboundView0;
    private final TextView mboundView1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the single
     * full-rebind bit before any binding runs.
     */
    private long mDirtyFlags = -1L;
    public BeneficiaryPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-slot array. Slot 0 is the root ScrollView, and slots 1 to 3
        // hold views that have no entry in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BeneficiaryPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvGuardian.setTag(null);
        this.tvMobileNo.setTag(null);
        // setRootTag ties this binding to the root view, so the binding can later be found from
        // that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all three texts even if
        // setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits, and 0x2 alone still passes the 0x3
                // test in executeBindings.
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
        // Only variable id 2 is accepted. Any other id leaves the state untouched and returns
        // false.
        if (2 == variableId) {
            setModel((Beneficiary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Beneficiary Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding see the change first, and requestRebind then schedules
        // executeBindings instead of running it right away.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setModel that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Beneficiary model = mModel;
        String mobileNumber = null;
        String guardianName = null;
        String eduLevel = null;
        boolean hasMobileNumber = false;
        boolean hasGuardianName = false;
        boolean hasEduLevel = false;
        boolean mobileNumberNotEmpty = false;
        boolean showMobileNumber = false;
        String eduLevelText = null;
        String guardianText = null;
        String mobileNumberText = null;

        // 0x3 matches either the model bit or the full-invalidate bit. The bits 0x4 to 0x80 are
        // set only on the local copy, to choose which texts are computed below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    mobileNumber = model.getMobileNumber();
                    guardianName = model.getGuardianName();
                    eduLevel = model.getEduLevel();
                }

                hasMobileNumber = mobileNumber != null;
                hasGuardianName = guardianName != null;
                hasEduLevel = eduLevel != null;

                if (hasMobileNumber) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if (hasGuardianName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                if (hasEduLevel) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }

        if ((dirtyFlags & 0x80L) != 0) {
                eduLevelText = String.valueOf(eduLevel);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // mobileNumber is non-null here, so an empty string gives false. For example, ""
                // later shows "---", while "123" stays visible.
                mobileNumberNotEmpty = !(mobileNumber != null ? mobileNumber.isEmpty() : false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                String relationToGuardian = model != null ? model.getRelationToGurdian() : null;
                // guardian name followed by the relation in parentheses
                guardianText = ((guardianName + " (") + relationToGuardian) + ")";
        }

        // For a null model all three texts become "---". For a guardian "A" with relation "B" the
        // guardian text is "A (B)".
        if ((dirtyFlags & 0x3L) != 0) {
                if (!hasGuardianName) {
                    guardianText = "---";
                }
                if (hasMobileNumber) {
                    showMobileNumber = mobileNumberNotEmpty;
                }
                if (!hasEduLevel) {
                    eduLevelText = "---";
                }
                dirtyFlags |= showMobileNumber ? 0x200L : 0x100L;
        }
        else {
                guardianText = null;
                eduLevelText = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A number is shown only when it is non-null and non-empty, so both null and ""
            // display "---".
            mobileNumberText = showMobileNumber ? mobileNumber : "---";
            // mboundView1 shows the education level, or "---" when that level is null.
            TextViewBindingAdapter.setText(this.mboundView1, eduLevelText);
            TextViewBindingAdapter.setText(this.tvGuardian, guardianText);
            TextViewBindingAdapter.setText(this.tvMobileNo, mobileNumberText);
        }
    }
}
