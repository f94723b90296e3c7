/*
 * Binds a beneficiary row in a dialog. It holds a model and a click callback, and it passes each
 * tap on the root LinearLayout to that callback together with the model current at tap time. The
 * constructor maps child views into fixed slots, creates one click listener and invalidates, so
 * the first executeBindings attaches that listener. setModel and setCallback only store their
 * values and request a rebind. executeBindings sets no text or image from the model.
 */
package ngo.friendship.mhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.adapter.BasemHealthAdapter;
import ngo.friendship.mhealth.generated.callback.OnClickListener;
import ngo.friendship.mhealth.model.Beneficiary;

public class BeneficiaryRowDialogBindingImpl extends BeneficiaryRowDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These slot numbers must match the indexes the constructor casts, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_main, 1);
        sViewsWithIds.put(R.id.cv_beneficiary, 2);
        sViewsWithIds.put(R.id.ivBeneficiary, 3);
        sViewsWithIds.put(R.id.tvBeneficiaryCode, 4);
        sViewsWithIds.put(R.id.tvBeneficiaryName, 5);
        sViewsWithIds.put(R.id.tvYearGender, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created once in the constructor and reused on every rebind.
     */
    private final View.OnClickListener mCallback4;

    private long mDirtyFlags = -1L;
    public BeneficiaryRowDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BeneficiaryRowDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (CardView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the first executeBindings
        // attaches it.
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this full-invalidate bit attaches the click listener. The setters' bits
                // never attach it again, and they don't need to, because the click handler reads
                // the fields at tap time.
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
    public boolean setVariable(int variable, @Nullable Object variableValue)  {
        boolean variableSet = true;
        // Id 2 goes to setModel and id 1 to setCallback. Any other id returns false and changes
        // nothing.
        if (2 == variable) {
            setModel((Beneficiary) variableValue);
        }
        else if (1 == variable) {
            setCallback((BasemHealthAdapter.OnClickListener) variableValue);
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
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable BasemHealthAdapter.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasemHealthAdapter.OnClickListener callback = mCallback;
        Beneficiary model = mModel;

        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only after a full invalidate, e.g. right after construction.
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Beneficiary model = mModel;
        BasemHealthAdapter.OnClickListener callback = mCallback;

        // With no callback set, a tap is ignored. The model is passed as it stands at tap time,
        // null included, so a later setModel takes effect without a rebind.
        if (callback != null) {
            callback.onClick(callbackArg_0, model);
        }
    }
}
