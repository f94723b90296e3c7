/*
 * Declares the data-binding type for the login_pin_layout screen: a toolbar, a logo and picture,
 * several text labels, four PIN boxes, and a keypad of digit keys zero to nine plus hash and
 * backspace. The class is abstract. Every inflate and bind overload delegates to ViewDataBinding,
 * which inflates or maps the layout and returns a concrete instance whose constructor fills these
 * fields. The recommended overloads pass DataBindingUtil's default component, and the deprecated
 * ones accept any component object. Only view references are exposed here; no bound variables are
 * declared.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.CircularImageView;
import ngo.friendship.mhealth.views.MdiTextView;

public abstract class LoginPinLayoutBinding extends ViewDataBinding {
  /**
   * A TextView rather than a Button, like every keypad key in this binding, so clicks are handled
   * on plain text views.
   */
  @NonNull
  public final TextView btnBackspace;

  @NonNull
  public final CircularImageView ivFcmPic;

  @NonNull
  public final ImageView mhealthLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFcmCode;

  @NonNull
  public final TextView tvFcmName;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvHash;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOne;

  /**
   * The PIN boxes run tvPin1 to tvPin4 in order, separate from the keypad keys.
   */
  @NonNull
  public final TextView tvPin1;

  @NonNull
  public final TextView tvPin2;

  @NonNull
  public final TextView tvPin3;

  @NonNull
  public final TextView tvPin4;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * An MdiTextView, distinct from the plain tvVersionName TextView declared next.
   */
  @NonNull
  public final MdiTextView tvVersion;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvZero;

  @NonNull
  public final TextView txtNotification;

  @NonNull
  public final TextView txtTraning;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view fields are assigned only after super returns, so the parent constructor cannot use them.
   */
  protected LoginPinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBackspace, CircularImageView ivFcmPic, ImageView mhealthLogo, Toolbar toolbar,
      TextView tvCompanyName, TextView tvEight, TextView tvFcmCode, TextView tvFcmName,
      TextView tvFive, TextView tvFour, TextView tvHash, TextView tvNine, TextView tvOne,
      TextView tvPin1, TextView tvPin2, TextView tvPin3, TextView tvPin4, TextView tvSeven,
      TextView tvSix, TextView tvThree, TextView tvTwo, MdiTextView tvVersion,
      TextView tvVersionName, TextView tvZero, TextView txtNotification, TextView txtTraning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackspace = btnBackspace;
    this.ivFcmPic = ivFcmPic;
    this.mhealthLogo = mhealthLogo;
    this.toolbar = toolbar;
    this.tvCompanyName = tvCompanyName;
    this.tvEight = tvEight;
    this.tvFcmCode = tvFcmCode;
    this.tvFcmName = tvFcmName;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvHash = tvHash;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvPin1 = tvPin1;
    this.tvPin2 = tvPin2;
    this.tvPin3 = tvPin3;
    this.tvPin4 = tvPin4;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvVersion = tvVersion;
    this.tvVersionName = tvVersionName;
    this.tvZero = tvZero;
    this.txtNotification = txtNotification;
    this.txtTraning = txtTraning;
  }

  @NonNull
  public static LoginPinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use is discouraged.
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LoginPinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and maps it to this binding type. Here
    // attaching follows attachToRoot inside the library, with no separate addView step.
    return ViewDataBinding.<LoginPinLayoutBinding>inflateInternal(inflater, R.layout.login_pin_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoginPinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use is discouraged.
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LoginPinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attaching off gives a detached tree with no parent layout parameters.
    return ViewDataBinding.<LoginPinLayoutBinding>inflateInternal(inflater, R.layout.login_pin_layout, null, false, component);
  }

  public static LoginPinLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use is discouraged.
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static LoginPinLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id from the given view. The cast
    // assumes the view really was inflated from login_pin_layout.
    return (LoginPinLayoutBinding)bind(component, view, R.layout.login_pin_layout);
  }
}
