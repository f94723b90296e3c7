/*
 * Concrete binding for save_interview_layout, a layout with no variables. The constructor maps the
 * view tree into an eight-slot array and passes the six button slots to the superclass. It then
 * wraps the included header view as a HeaderLayoutBinding and clears the root's tag. Dirty
 * tracking uses a single flag bit: invalidateAll sets it and executeBindings clears it without
 * touching any view. As a result, a rebind only resets the flag.
 */
package ngo.friendship.mhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public class SaveInterviewLayoutBindingImpl extends SaveInterviewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array; slots 0 and 1, the root
        // LinearLayout and the header view, are read by the constructor but not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_show_answer, 2);
        sViewsWithIds.put(R.id.btn_save_question_and_call, 3);
        sViewsWithIds.put(R.id.btn_upload_question, 4);
        sViewsWithIds.put(R.id.btn_cancel_question, 5);
        sViewsWithIds.put(R.id.btn_send_data, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
    }
    // views
    @Nullable
    private final ngo.friendship.mhealth.databinding.HeaderLayoutBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public SaveInterviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering the indexes 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SaveInterviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick views by slot index; bindings[7] is the view with id btn_back and becomes
        // btnBack.
        super(bindingComponent, root, 0
            , (ngo.friendship.mhealth.views.AppButton) bindings[7]
            , (ngo.friendship.mhealth.views.CardButton) bindings[5]
            , (ngo.friendship.mhealth.views.CardButton) bindings[3]
            , (ngo.friendship.mhealth.views.AppButton) bindings[6]
            , (ngo.friendship.mhealth.views.CardButton) bindings[2]
            , (ngo.friendship.mhealth.views.CardButton) bindings[4]
            );
        // If the header slot is empty, mboundView0 stays null instead of failing.
        this.mboundView0 = (bindings[1] != null) ? ngo.friendship.mhealth.databinding.HeaderLayoutBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);

        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because no variables exist; assigning it replaces the
                // all-ones initial value.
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; clearing the flag makes hasPendingBindings return false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
