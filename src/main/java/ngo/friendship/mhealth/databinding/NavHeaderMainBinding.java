/*
 * Gives typed access to the views of the nav_header_main layout, either by inflating that layout
 * or by wrapping a view tree that is already inflated. Both inflate overloads end in bind, which
 * looks up all sixteen child views by id in a fixed order and passes them, with the root, to the
 * private constructor. As a result, every public field is set once and is never null. If any child
 * id is absent, bind stops at the first missing one and throws instead of returning a partial
 * binding.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularimageview.CircularImageView;

import ngo.friendship.mhealth.R;

public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so the layout's outer element must be one;
   * callers reach this view only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final CircularImageView ivFcmPic;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout navBody;

  @NonNull
  public final ScrollView svBody;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvFcmNameWithCode;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvTutorial;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * against null.
   */
  private NavHeaderMainBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnLogout,
      @NonNull MaterialButton btnUpdate, @NonNull CircularImageView ivFcmPic,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llFooter, @NonNull LinearLayout llProfile,
      @NonNull LinearLayout navBody, @NonNull ScrollView svBody, @NonNull TextView tvChangePassword,
      @NonNull TextView tvDeviceId, @NonNull TextView tvFcmNameWithCode, @NonNull TextView tvHelp,
      @NonNull TextView tvLocationName, @NonNull TextView tvMobile, @NonNull TextView tvTutorial,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnUpdate = btnUpdate;
    this.ivFcmPic = ivFcmPic;
    this.llAbout = llAbout;
    this.llFooter = llFooter;
    this.llProfile = llProfile;
    this.navBody = navBody;
    this.svBody = svBody;
    this.tvChangePassword = tvChangePassword;
    this.tvDeviceId = tvDeviceId;
    this.tvFcmNameWithCode = tvFcmNameWithCode;
    this.tvHelp = tvHelp;
    this.tvLocationName = tvLocationName;
    this.tvMobile = tvMobile;
    this.tvTutorial = tvTutorial;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: with true, LayoutInflater would return the parent rather than
    // the new root, and bind would then search and cast the wrong view. Passing parent still lets
    // the root take its layout params from it.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // Attaching is done by hand; a true flag with a null parent fails on this call, so a parent
    // must be supplied whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first id not found. For example, if btn_logout exists but btnUpdate does not, id ends as
    // R.id.btnUpdate and no later lookup runs.
    missingId: {
      id = R.id.btn_logout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_fcm_pic;
      CircularImageView ivFcmPic = ViewBindings.findChildViewById(rootView, id);
      if (ivFcmPic == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.nav_body;
      LinearLayout navBody = ViewBindings.findChildViewById(rootView, id);
      if (navBody == null) {
        break missingId;
      }

      id = R.id.sv_body;
      ScrollView svBody = ViewBindings.findChildViewById(rootView, id);
      if (svBody == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_fcm_name_with_code;
      TextView tvFcmNameWithCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFcmNameWithCode == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_tutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; if the root is not a ConstraintLayout, the cast
      // throws ClassCastException rather than the missing-view error.
      return new NavHeaderMainBinding((ConstraintLayout) rootView, btnLogout, btnUpdate, ivFcmPic,
          llAbout, llFooter, llProfile, navBody, svBody, tvChangePassword, tvDeviceId,
          tvFcmNameWithCode, tvHelp, tvLocationName, tvMobile, tvTutorial, tvVersionName);
    }
    // Turns the numeric id into its full resource name, so the message names the child that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
