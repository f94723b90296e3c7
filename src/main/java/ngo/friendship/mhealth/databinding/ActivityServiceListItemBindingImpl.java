/*
 * Concrete binding for one service list row. It locates the row's views, stores the model and
 * callback given to its setters, and wires a single click listener on the root ConstraintLayout. A
 * click travels from mCallback5, an OnClickListener created with source id 1, into
 * _internalCallbackOnClick. That method reads the current mModel and mCallback at click time and
 * forwards the clicked view and the model to the callback. The setters only record values and
 * flags, and executeBindings touches a view only when flag 0x4 is set, which invalidateAll does.
 */
package ngo.friendship.mhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.generated.callback.OnClickListener;

public class ActivityServiceListItemBindingImpl extends ActivityServiceListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 hold the children that have ids; slot 0 is the root.
        sViewsWithIds.put(R.id.cl_main, 1);
        sViewsWithIds.put(R.id.cv_beneficiary, 2);
        sViewsWithIds.put(R.id.iv_beneficiary, 3);
        sViewsWithIds.put(R.id.tv_beneficiary_code, 4);
        sViewsWithIds.put(R.id.tv_benef_name, 5);
        sViewsWithIds.put(R.id.tv_age_gender, 6);
        sViewsWithIds.put(R.id.tv_service_type, 7);
        sViewsWithIds.put(R.id.tv_date_time, 8);
        sViewsWithIds.put(R.id.cv_check, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bridge listener with source id 1. Each click on the root calls back into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityServiceListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityServiceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings has a listener to attach.
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 gates attaching the root click listener. The model and callback flags are
                // left clear here.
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

    /**
     * Variable id 2 is the model and 1 is the callback. Any other id returns false so the caller
     * knows the value was not taken. A value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((ngo.friendship.mhealth.model.SavedInterviewInfo) variable);
        }
        else if (1 == variableId) {
            setCallback((ngo.friendship.mhealth.adapter.BasemHealthAdapter.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ngo.friendship.mhealth.model.SavedInterviewInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model dirty. No view depends on it, so the rebind leaves the views as they
            // are and the new model is only seen at the next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners using the model's variable id, 2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setCallback(@Nullable ngo.friendship.mhealth.adapter.BasemHealthAdapter.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners using the callback's variable id, 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so setters that run during the rebind
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ngo.friendship.mhealth.model.SavedInterviewInfo model = mModel;
        ngo.friendship.mhealth.adapter.BasemHealthAdapter.OnClickListener callback = mCallback;

        // Only 0x4 leads to a view update. Model and callback changes need none because the click
        // handler reads those fields live.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    /**
     * sourceId is not read. For a row given model M and callback C, a tap calls C.onClick(view,
     * M); with no callback set, the tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ngo.friendship.mhealth.model.SavedInterviewInfo model = mModel;
        ngo.friendship.mhealth.adapter.BasemHealthAdapter.OnClickListener callback = mCallback;
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onClick(callbackArg_0, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
