/*
 * Concrete binding for one previous-service row. It writes the model's questionnaire title into
 * tvServiceName and sends clicks on the root LinearLayout to the callback together with the
 * current model. Setters record a dirty bit and request a rebind, and executeBindings then applies
 * only the work those bits call for. One listener object, built in the constructor, is installed
 * once and forwards to _internalCallbackOnClick. That method reads the model and callback fields
 * at click time, so later setter calls take effect without reinstalling the listener.
 */
package ngo.friendship.mhealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ngo.friendship.mhealth.R;

public class PreviousServiceFragmentRowBindingImpl extends PreviousServiceFragmentRowBinding implements ngo.friendship.mhealth.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvDate is located by id, into slot 2; tvServiceName sits in slot 1 and the root in
        // slot 0, for the 3 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tvDate, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public PreviousServiceFragmentRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PreviousServiceFragmentRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags on the root and tvServiceName removes the markers the layout left on
        // the views this binding writes to.
        this.tvServiceName.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick, which ignores it because this
        // row has only one click source.
        mCallback7 = new ngo.friendship.mhealth.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-binding bit is set; executeBindings still refreshes the title
                // because its mask 0x5 includes 0x4.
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
        // 2 is the model variable id, 1 the callback variable id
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
            // Marks the model dirty, notifies observers of property 2, and schedules a rebind that
            // rereads the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setCallback(@Nullable ngo.friendship.mhealth.adapter.BasemHealthAdapter.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Sets a bit that executeBindings never tests, because the callback is read at click
            // time rather than bound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so setter calls made while bindings run
            // mark new work instead of being lost.
            mDirtyFlags = 0;
        }
        ngo.friendship.mhealth.model.SavedInterviewInfo model = mModel;
        java.lang.String modelQuestionnarieTitle = null;
        ngo.friendship.mhealth.adapter.BasemHealthAdapter.OnClickListener callback = mCallback;

        // Mask 0x5 covers a model change or the initial pass. With a null model the title stays
        // null and the text view is set to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    modelQuestionnarieTitle = model.getQuestionnarieTitle();
                }
        }
        // The listener is installed only on the initial pass. For example, a later setModel leaves
        // dirtyFlags at 0x1, which updates the text but skips this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceName, modelQuestionnarieTitle);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ngo.friendship.mhealth.model.SavedInterviewInfo model = mModel;
        boolean callbackJavaLangObjectNull = false;
        ngo.friendship.mhealth.adapter.BasemHealthAdapter.OnClickListener callback = mCallback;

        // True when a callback is set; a click with no callback does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            // The model passed on is whatever is stored at click time, and it may be null.
            callback.onClick(callbackArg_0, model);
        }
    }
    // Dirty bits: 0x1 model, 0x2 callback, 0x4 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
