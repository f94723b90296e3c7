/*
 * Implements the list-item binding. The constructor maps the layout's views into slots, stores
 * them and creates one click listener for the root. Setting model or callback sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock, and attaches
 * the root click listener when bit 0x4 is set. A click on the root goes through mCallback1 to
 * _internalCallbackOnClick, which reads the model and callback fields at that moment and forwards
 * them, so changing either takes effect without re-binding.
 */
package ngo.friendship.mhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.generated.callback.OnClickListener;

public class ActivityBeneficiaryListItemBindingImpl extends ActivityBeneficiaryListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, and these numbers must match the indices the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 1);
        sViewsWithIds.put(R.id.cv_beneficiary, 2);
        sViewsWithIds.put(R.id.iv_beneficiary, 3);
        sViewsWithIds.put(R.id.tv_beneficiary_code, 4);
        sViewsWithIds.put(R.id.ll_body, 5);
        sViewsWithIds.put(R.id.tv_benef_name, 6);
        sViewsWithIds.put(R.id.tv_age_gender, 7);
        sViewsWithIds.put(R.id.tv_service_type, 8);
        sViewsWithIds.put(R.id.tv_date_time, 9);
        sViewsWithIds.put(R.id.cv_check, 10);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor runs
     * invalidateAll, which narrows the flags to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityBeneficiaryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten ids listed above at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBeneficiaryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: executeBindings acts on bit 0x4 alone, so this bit is
                // the only one a full rebind needs.
                mDirtyFlags = 0x4L;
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
        // Ids 2 and 1 are the same ids the setters pass to notifyPropertyChanged for model and
        // callback. Any other id returns false, so the caller knows this layout has no such
        // variable.
        if (2 == variableId) {
            // A variable of the wrong type fails here with ClassCastException.
            setModel((ngo.friendship.mhealth.model.Beneficiary) variable);
        }
        else if (1 == variableId) {
            setCallback((ngo.friendship.mhealth.adapter.BasemHealthAdapter.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ngo.friendship.mhealth.model.Beneficiary Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable ngo.friendship.mhealth.adapter.BasemHealthAdapter.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can occur.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ngo.friendship.mhealth.model.Beneficiary model = mModel;
        ngo.friendship.mhealth.adapter.BasemHealthAdapter.OnClickListener callback = mCallback;
        // After the first pass, bit 0x4 stays clear until invalidateAll runs again, so the
        // listener is set once and not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        ngo.friendship.mhealth.model.Beneficiary model = mModel;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        ngo.friendship.mhealth.adapter.BasemHealthAdapter.OnClickListener callback = mCallback;



        // With a null callback the click does nothing; the model is passed as it is and may be
        // null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onClick(callbackArg_0, model);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
