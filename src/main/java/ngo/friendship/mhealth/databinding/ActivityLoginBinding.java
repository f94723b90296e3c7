/*
 * View-binding holder for the login screen. bind walks the inflated tree and looks up seven
 * required child views by id, and the private constructor stores them, along with the LinearLayout
 * root, as public final fields. Both inflate overloads end in bind, so a layout missing any of
 * these ids fails when the binding is created rather than on first use.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ngo.friendship.mhealth.views.AppButton;

import ngo.friendship.mhealth.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserCode;

  @NonNull
  public final ImageView ivMhealthLogo;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVersionName;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnLogin, @NonNull EditText etPassword, @NonNull EditText etUserCode, @NonNull ImageView ivMhealthLogo, @NonNull Spinner spinner, @NonNull Toolbar toolbar, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUserCode = etUserCode;
    this.ivMhealthLogo = ivMhealthLogo;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false and adds the view by hand afterward. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump out with id still holding the id being
    // searched, so the error names the first missing view. Lookups run in the listed order, so
    // once one fails the later views are not checked.
    missingId: {
      id = R.id.btn_login;
      AppButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUserCode;
      EditText etUserCode = ViewBindings.findChildViewById(rootView, id);
      if (etUserCode == null) {
        break missingId;
      }

      id = R.id.iv_mhealth_logo;
      ImageView ivMhealthLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMhealthLogo == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, etPassword, etUserCode, ivMhealthLogo, spinner, toolbar, tvVersionName);
    }
    // Turns the numeric id into its resource name for the message, for example the name of
    // R.id.spinner if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
