/*
 * Concrete binding for service_category_item_row. It shows the model's category caption in
 * tvServiceName and routes taps on the root LinearLayout to the adapter callback together with the
 * current model. Three dirty bits drive executeBindings: 0x1 for the model, 0x2 for the callback,
 * and 0x4 for a full refresh. The text is rewritten when bit 0x1 or 0x4 is set, and the click
 * listener is attached only on a full refresh. Changing the callback alone touches no view,
 * because the click handler reads mCallback and mModel at the moment of the tap.
 */
package ngo.friendship.mhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public class ServiceCategoryItemRowBindingImpl extends ServiceCategoryItemRowBinding implements ngo.friendship.mhealth.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout and slot 1 the name TextView; only the icon needs an id
        // mapping.
        sViewsWithIds.put(R.id.btn_icon, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ServiceCategoryItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceCategoryItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ngo.friendship.mhealth.views.CardButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the name view's tag in the same way as the root's.
        this.tvServiceName.setTag(null);

        setRootTag(root);
        // listeners
        mCallback6 = new ngo.friendship.mhealth.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones initial value, so the first executeBindings
                // sets both the text and the click listener.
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
        // Id 2 is model and id 1 is callback; any other id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (2 == variableId) {
            setModel((ngo.friendship.mhealth.model.QuestionnaireCategoryInfo) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the given value to {@link ngo.friendship.mhealth.databinding.ServiceCategoryItemRowBinding#setModel} while notifying listeners.
     * @param Model The value to set
     */
    @Override
    public void setModel(@Nullable ngo.friendship.mhealth.model.QuestionnaireCategoryInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings refresh the name text.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, the same id setVariable uses for model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets the given value to {@link ngo.friendship.mhealth.databinding.ServiceCategoryItemRowBinding#setCallback} while notifying listeners.
     * @param Callback The value to set
     */
    @Override
    public void setCallback(@Nullable ngo.friendship.mhealth.adapter.BasemHealthAdapter.OnClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is set but matched by neither mask in executeBindings, so no view changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a setter running during
            // binding marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ngo.friendship.mhealth.model.QuestionnaireCategoryInfo model = mModel;
        ngo.friendship.mhealth.adapter.BasemHealthAdapter.OnClickListener callback = mCallback;

        java.lang.String tvServiceNameAndroidStringStringCategoryModelCategoryCaption = null;
        // Mask 0x5 means the model changed or a full refresh is pending; for example, flags 0x2
        // from setCallback alone skip this block.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.categoryCaption
                    tvServiceNameAndroidStringStringCategoryModelCategoryCaption = model.getCategoryCaption();
                }


                // Formatting with %s yields the caption unchanged; a null caption or a null model
                // leaves the text value null.
                tvServiceNameAndroidStringStringCategoryModelCategoryCaption = tvServiceNameAndroidStringStringCategoryModelCategoryCaption == null ? null : java.lang.String.format("%s", tvServiceNameAndroidStringStringCategoryModelCategoryCaption);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceName, tvServiceNameAndroidStringStringCategoryModelCategoryCaption);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        ngo.friendship.mhealth.model.QuestionnaireCategoryInfo model = mModel;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        ngo.friendship.mhealth.adapter.BasemHealthAdapter.OnClickListener callback = mCallback;



        // The callback is read at click time; with no callback set, the tap is ignored. sourceId
        // is not consulted.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // Passes the tapped view and the model current at the time of the tap, which may be
            // null.
            callback.onClick(callbackArg_0, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
