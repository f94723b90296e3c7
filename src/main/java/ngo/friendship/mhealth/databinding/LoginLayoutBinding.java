/*
 * Holds typed references to twelve child views of the login_layout screen under a ConstraintLayout
 * root: a Guideline, a LinearLayout, three ImageViews, five TextViews and two TextInputLayout
 * wrappers. inflate builds the tree, attaches it if asked and hands it to bind. bind finds each
 * child by id and either returns a fully populated object or throws, naming the first id it could
 * not find. Because construction happens only after every lookup succeeds, the public fields never
 * hold null. Text, images and input handling are all left to the caller.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ngo.friendship.mhealth.R;

public final class LoginLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llComLan;

  @NonNull
  public final ImageView mhealthLogo;

  @NonNull
  public final TextView tvCompandySscoddde;

  @NonNull
  public final TextView tvCompanyCode;

  /**
   * Typed as an ImageView, and so is tvCompanyImageeet below, so use it as an image view.
   */
  @NonNull
  public final ImageView tvCompanyImage;

  @NonNull
  public final ImageView tvCompanyImageeet;

  @NonNull
  public final TextView tvCopyRight;

  @NonNull
  public final TextView tvHostName;

  /**
   * A TextInputLayout rather than the editable field, so the entered text has to be reached
   * through it, for example via getEditText(); the same holds for tvPassword.
   */
  @NonNull
  public final TextInputLayout tvLoginId;

  @NonNull
  public final TextInputLayout tvPassword;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so the only way to get an instance is through bind, after all twelve views have been
   * found.
   */
  private LoginLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull LinearLayout llComLan, @NonNull ImageView mhealthLogo,
      @NonNull TextView tvCompandySscoddde, @NonNull TextView tvCompanyCode,
      @NonNull ImageView tvCompanyImage, @NonNull ImageView tvCompanyImageeet,
      @NonNull TextView tvCopyRight, @NonNull TextView tvHostName,
      @NonNull TextInputLayout tvLoginId, @NonNull TextInputLayout tvPassword,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.llComLan = llComLan;
    this.mhealthLogo = mhealthLogo;
    this.tvCompandySscoddde = tvCompandySscoddde;
    this.tvCompanyCode = tvCompanyCode;
    this.tvCompanyImage = tvCompanyImage;
    this.tvCompanyImageeet = tvCompanyImageeet;
    this.tvCopyRight = tvCopyRight;
    this.tvHostName = tvHostName;
    this.tvLoginId = tvLoginId;
    this.tvPassword = tvPassword;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave a detached tree without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching happens only in the next step. A true
    // attachToParent therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id left on the failing view.
    // Example: if tv_host_name is missing, the first eight lookups succeed, id becomes
    // R.id.tv_host_name, and the exception names it; later views are not checked.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll_com_lan;
      LinearLayout llComLan = ViewBindings.findChildViewById(rootView, id);
      if (llComLan == null) {
        break missingId;
      }

      id = R.id.mhealth_logo;
      ImageView mhealthLogo = ViewBindings.findChildViewById(rootView, id);
      if (mhealthLogo == null) {
        break missingId;
      }

      id = R.id.tv_compandy_sscoddde;
      TextView tvCompandySscoddde = ViewBindings.findChildViewById(rootView, id);
      if (tvCompandySscoddde == null) {
        break missingId;
      }

      id = R.id.tv_company_code;
      TextView tvCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCode == null) {
        break missingId;
      }

      id = R.id.tv_company_image;
      ImageView tvCompanyImage = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyImage == null) {
        break missingId;
      }

      id = R.id.tv_company_imageeet;
      ImageView tvCompanyImageeet = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyImageeet == null) {
        break missingId;
      }

      id = R.id.tv_copy_right;
      TextView tvCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRight == null) {
        break missingId;
      }

      id = R.id.tv_host_name;
      TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tv_login_id;
      TextInputLayout tvLoginId = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginId == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextInputLayout tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the root view passed in to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LoginLayoutBinding((ConstraintLayout) rootView, guideline, llComLan, mhealthLogo,
          tvCompandySscoddde, tvCompanyCode, tvCompanyImage, tvCompanyImageeet, tvCopyRight,
          tvHostName, tvLoginId, tvPassword, tvVersion);
    }
    // Turns the numeric id into its package:id/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
