/*
 * Declares the views of the fragment_notification_item_row layout for the data binding library,
 * whose shared machinery lives in ViewDataBinding. The class is abstract: the inflate and bind
 * methods hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * library then supplies the concrete subclass, FragmentNotificationItemRowBindingImpl, whose
 * constructor pulls each view out of the inflated tree and passes it here. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * overload that takes the component explicitly.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.MdiTextView;

public abstract class FragmentNotificationItemRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMoreVertical;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LinearLayout clServiceBody;

  @NonNull
  public final CardView cvBeneficiary;

  @NonNull
  public final MaterialCheckBox cvCheck;

  @NonNull
  public final FrameLayout flMaternal;

  @NonNull
  public final ImageView ivBeneficiary;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llBodyBack;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final MdiTextView mdiLabelIcon;

  @NonNull
  public final TextView tvBeneficiaryCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNotificationName;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvUpdateDate;

  @NonNull
  public final TextView tvVisited;

  /**
   * The subclass supplies every view already cast to its field type. _localFieldCount tells
   * ViewDataBinding how many observable fields to track; the subclass passes 0.
   */
  protected FragmentNotificationItemRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnMoreVertical, Button btnUpload, TextView cartBadge,
      ConstraintLayout clMain, LinearLayout clServiceBody, CardView cvBeneficiary,
      MaterialCheckBox cvCheck, FrameLayout flMaternal, ImageView ivBeneficiary,
      LinearLayout llBody, LinearLayout llBodyBack, ConstraintLayout llContent,
      MdiTextView mdiLabelIcon, TextView tvBeneficiaryCode, TextView tvDate,
      TextView tvNotificationName, TextView tvServiceType, TextView tvUpdateDate,
      TextView tvVisited) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreVertical = btnMoreVertical;
    this.btnUpload = btnUpload;
    this.cartBadge = cartBadge;
    this.clMain = clMain;
    this.clServiceBody = clServiceBody;
    this.cvBeneficiary = cvBeneficiary;
    this.cvCheck = cvCheck;
    this.flMaternal = flMaternal;
    this.ivBeneficiary = ivBeneficiary;
    this.llBody = llBody;
    this.llBodyBack = llBodyBack;
    this.llContent = llContent;
    this.mdiLabelIcon = mdiLabelIcon;
    this.tvBeneficiaryCode = tvBeneficiaryCode;
    this.tvDate = tvDate;
    this.tvNotificationName = tvNotificationName;
    this.tvServiceType = tvServiceType;
    this.tvUpdateDate = tvUpdateDate;
    this.tvVisited = tvVisited;
  }

  @NonNull
  public static FragmentNotificationItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true.
    // It returns the binding the library creates for the inflated views.
    return ViewDataBinding.<FragmentNotificationItemRowBinding>inflateInternal(inflater, R.layout.fragment_notification_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return ViewDataBinding.<FragmentNotificationItemRowBinding>inflateInternal(inflater, R.layout.fragment_notification_item_row, null, false, component);
  }

  @NonNull
  public static FragmentNotificationItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @Deprecated
  public static FragmentNotificationItemRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through ViewDataBinding.bind with this layout id, then narrows it to
    // this type.
    return (FragmentNotificationItemRowBinding)bind(component, view, R.layout.fragment_notification_item_row);
  }
}
