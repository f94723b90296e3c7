/*
 * Declares the typed fields for the change-password form: old, new and confirm-new password inputs
 * and a send button. Each static inflate or bind overload forwards to the data binding library
 * with this layout's id, using DataBindingUtil's default component when none is passed. The
 * library returns the concrete subclass, which fills the fields.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import ngo.friendship.mhealth.R;

public abstract class ChangePasswordLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSendData;

    @NonNull
    public final TextInputEditText etConfirmNewPassword;

    @NonNull
    public final TextInputEditText etNewPassword;

    @NonNull
    public final TextInputEditText etOldPassword;

    /**
     * Only subclasses construct this, passing views already located in the inflated tree.
     */
    protected ChangePasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSendData, TextInputEditText etConfirmNewPassword,
            TextInputEditText etNewPassword, TextInputEditText etOldPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendData = btnSendData;
        this.etConfirmNewPassword = etConfirmNewPassword;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
    }

    /**
     * root may be null when attachToRoot is false; the default component is supplied before
     * delegating.
     */
    @NonNull
    public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.change_password_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that inflates with no parent and no attachment, using the given component.
     */
    @NonNull
    @Deprecated
    public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.change_password_layout, null, false, component);
    }

    @NonNull
    public static ChangePasswordLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the library's binding for this layout id to this type.
     */
    @Deprecated
    public static ChangePasswordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChangePasswordLayoutBinding)bind(component, view, R.layout.change_password_layout);
    }
}
