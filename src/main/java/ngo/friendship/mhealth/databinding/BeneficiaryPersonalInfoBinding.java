package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.model.Beneficiary;

/**
 * Base binding for beneficiary_personal_info. It exposes seven text views and the bindable
 * Beneficiary model, and leaves setModel and the actual view writes to a subclass.
 */
abstract public class BeneficiaryPersonalInfoBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setModel stores a value.
     */
    @Bindable
    protected Beneficiary mModel;
    public final TextView tvDob;
    public final TextView tvGuardian;
    public final TextView tvMaritalStatus;
    public final TextView tvMobileNo;
    public final TextView tvOccupation;
    public final TextView tvReg;
    public final TextView tvReligion;

    protected BeneficiaryPersonalInfoBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvDob
        , TextView tvGuardian
        , TextView tvMaritalStatus
        , TextView tvMobileNo
        , TextView tvOccupation
        , TextView tvReg
        , TextView tvReligion
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvDob  = tvDob;
        this.tvGuardian  = tvGuardian;
        this.tvMaritalStatus  = tvMaritalStatus;
        this.tvMobileNo  = tvMobileNo;
        this.tvOccupation  = tvOccupation;
        this.tvReg  = tvReg;
        this.tvReligion  = tvReligion;
    }

    @Nullable
    public Beneficiary getModel() {
        return mModel;
    }

    /**
     * Null is accepted. The shown implementation then writes "---" into every view it fills.
     */
    public abstract void setModel(@Nullable Beneficiary model);


    public static BeneficiaryPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Passes the app-wide default component to the four-argument overload.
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
    public static BeneficiaryPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The cast holds only if the binding class chosen for this layout id is a
        // BeneficiaryPersonalInfoBinding.
        return (BeneficiaryPersonalInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.beneficiary_personal_info, viewGroup, attachToRoot, component);
    }

    public static BeneficiaryPersonalInfoBinding inflate(LayoutInflater inflater) {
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
    public static BeneficiaryPersonalInfoBinding inflate(LayoutInflater inflater, Object component) {
        // Never attaches: the parent is null and attachToRoot is false.
        return (BeneficiaryPersonalInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.beneficiary_personal_info, null, false, component);
    }

    public static BeneficiaryPersonalInfoBinding bind(View view) {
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
    public static BeneficiaryPersonalInfoBinding bind(View view, @Nullable Object component) {
        // The cast assumes the view was inflated from beneficiary_personal_info.
        return (BeneficiaryPersonalInfoBinding) bind(component, view, R.layout.beneficiary_personal_info);
    }

}
