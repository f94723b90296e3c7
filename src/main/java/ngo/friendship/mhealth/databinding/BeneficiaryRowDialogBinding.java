package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.adapter.BasemHealthAdapter;
import ngo.friendship.mhealth.model.Beneficiary;

/**
 * Base binding for one beneficiary_row_dialog row. It holds a bindable model and click callback
 * and exposes the row's views. Subclasses implement both setters.
 */
abstract public class BeneficiaryRowDialogBinding extends ViewDataBinding {

    /**
     * Null until setCallback runs. The shown implementation ignores clicks while it is null.
     */
    @Bindable
    protected BasemHealthAdapter.OnClickListener mCallback;
    @Bindable
    protected Beneficiary mModel;
    public final ConstraintLayout clMain;
    public final CardView cvBeneficiary;
    public final ImageView ivBeneficiary;
    public final TextView tvBeneficiaryCode;
    public final TextView tvBeneficiaryName;
    public final TextView tvYearGender;

    protected BeneficiaryRowDialogBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clMain
        , CardView cvBeneficiary
        , ImageView ivBeneficiary
        , TextView tvBeneficiaryCode
        , TextView tvBeneficiaryName
        , TextView tvYearGender
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clMain  = clMain;
        this.cvBeneficiary  = cvBeneficiary;
        this.ivBeneficiary  = ivBeneficiary;
        this.tvBeneficiaryCode  = tvBeneficiaryCode;
        this.tvBeneficiaryName  = tvBeneficiaryName;
        this.tvYearGender  = tvYearGender;
    }

    @Nullable
    public Beneficiary getModel() {
        return mModel;
    }

    /**
     * Null is accepted and is passed through to the callback on click.
     */
    public abstract void setModel(@Nullable Beneficiary model);



    @Nullable
    public BasemHealthAdapter.OnClickListener getCallback() {
        return mCallback;
    }

    /**
     * Null is accepted; clicks are then dropped.
     */
    public abstract void setCallback(@Nullable BasemHealthAdapter.OnClickListener callback);


    public static BeneficiaryRowDialogBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     * Please use: <code>inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot)</code>
     * instead.
     *
     * @param inflater layout inflater
     * @param viewGroup parent view group
     * @param attachToRoot whether to attach the layout to the parent
     * @param component data binding component
     * @return a layout binding
     */
    @Deprecated
    public static BeneficiaryRowDialogBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The cast holds only if the binding class chosen for this layout id is a
        // BeneficiaryRowDialogBinding.
        return (BeneficiaryRowDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.beneficiary_row_dialog, viewGroup, attachToRoot, component);
    }

    public static BeneficiaryRowDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     * Please use: <code>inflate(LayoutInflater inflater)</code>
     * instead.
     *
     * @param inflater layout inflater
     * @param component data binding component
     * @return a layout binding
     */
    @Deprecated
    public static BeneficiaryRowDialogBinding inflate(LayoutInflater inflater, Object component) {
        // Never attaches: the parent is null and attachToRoot is false.
        return (BeneficiaryRowDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.beneficiary_row_dialog, null, false, component);
    }

    public static BeneficiaryRowDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     * Please use: <code>bind(View view)</code>
     * instead.
     *
     * @param view A layout view.
     * @param component data binding component
     * @return a layout binding
     */
    @Deprecated
    public static BeneficiaryRowDialogBinding bind(View view, @Nullable Object component) {
        // The cast assumes the view was inflated from beneficiary_row_dialog.
        return (BeneficiaryRowDialogBinding) bind(component, view, R.layout.beneficiary_row_dialog);
    }

}
