/*
 * Concrete binding for the household list screen, tying the empty-state panel's visibility to the
 * view model's dataNotFound LiveData. The constructor maps fourteen view slots, insists on a
 * binding component that provides BindingUtil, then schedules a full pass. State flows through
 * mDirtyFlags. setViewModel sets 0x2, a LiveData change sets 0x1 and invalidateAll sets 0x4.
 * executeBindings takes and clears these flags under the lock, re-registers the LiveData observer
 * in slot 0, reads its value and passes it to BindingUtil.setVisibility.
 */
package ngo.friendship.mhealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public class HouseholdListActivityBindingImpl extends HouseholdListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps ids to slots 2 to 13. Slots 0 and 1 are the root ConstraintLayout and
        // serviceNotFound, which are found by tag and untagged in the constructor.
        sViewsWithIds.put(R.id.ll_tab_view, 2);
        sViewsWithIds.put(R.id.tvHHSync, 3);
        sViewsWithIds.put(R.id.ll_tab_active, 4);
        sViewsWithIds.put(R.id.mdi_tab_active, 5);
        sViewsWithIds.put(R.id.tv_tab_active, 6);
        sViewsWithIds.put(R.id.ll_tab_deactive, 7);
        sViewsWithIds.put(R.id.mdi_deactive, 8);
        sViewsWithIds.put(R.id.tv_deactive, 9);
        sViewsWithIds.put(R.id.rv_service, 10);
        sViewsWithIds.put(R.id.iv_mhealth, 11);
        sViewsWithIds.put(R.id.tv_not_found, 12);
        sViewsWithIds.put(R.id.idPBLoading, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HouseholdListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, giving slots 0 to 13 as read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HouseholdListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: the dataNotFound LiveData, which uses local id 0 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Throws at construction when the binding component is null. Without this check, the later
        // mBindingComponent.getBindingUtil() call in executeBindings would fail instead.
        ensureBindingComponentIsNotNull(ngo.friendship.mhealth.utility.BindingUtil.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag used to find the panel during mapping. serviceNotFound had no id entry
        // because it sits in a tag-found slot.
        this.serviceNotFound.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the flag labelled null below. It is included in the 0x7 masks, so a full
                // pass re-reads the whole chain.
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
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((ngo.friendship.mhealth.ui.household.HouseholdViewModel) variable);
        }
        else {
            // Any other id stores nothing and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ngo.friendship.mhealth.ui.household.HouseholdViewModel ViewModel) {
        // Stored before the flag is set, so the next executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change callbacks on this binding that the viewModel property, id 3,
        // changed.
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it immediately, so several changes can
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataNotFound((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataNotFound(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDataNotFound, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true tells the library that a rebind is needed for this change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving mid-pass sets
            // fresh bits and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDataNotFound = null;
        java.lang.Boolean viewModelDataNotFoundGetValue = null;
        ngo.friendship.mhealth.ui.household.HouseholdViewModel viewModel = mViewModel;

        // 0x7 covers all three flags, so a new model, a LiveData change or a full invalidate all
        // re-read the same chain.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model the LiveData stays null, and the observer in slot 0 is dropped
                // below.
                if (viewModel != null) {
                    // read viewModel.getDataNotFound()
                    viewModelDataNotFound = viewModel.getDataNotFound();
                }
                // Moves the observer to the current model's LiveData on every pass. Without this,
                // a replaced model would keep the old LiveData observed.
                updateLiveDataRegistration(0, viewModelDataNotFound);

                // getValue can be null before any value is posted, and that null is passed on
                // unchanged.
                if (viewModelDataNotFound != null) {
                    // read viewModel.getDataNotFound().getValue()
                    viewModelDataNotFoundGetValue = viewModelDataNotFound.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, if a model is set whose dataNotFound holds true, bit 0x2 passes the
            // mask and true is passed here. A later change to false sets 0x1 via
            // onChangeViewModelDataNotFound, and the next pass passes false.
            mBindingComponent.getBindingUtil().setVisibility(this.serviceNotFound, viewModelDataNotFoundGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataNotFound
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
