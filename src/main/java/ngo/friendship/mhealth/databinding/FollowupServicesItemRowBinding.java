/*
 * Declares typed, non-null references to the views of the followup_services_item_row layout, plus
 * the static methods that inflate or bind that layout. Callers get an instance only through
 * inflate or bind. These go through ViewDataBinding with R.layout.followup_services_item_row and
 * return the concrete subclass for it. The protected constructor only stores the views it is
 * handed. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and call the deprecated overloads that take one.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

public abstract class FollowupServicesItemRowBinding extends ViewDataBinding {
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
  public final LinearLayout flMaternal;

  @NonNull
  public final ImageView ivBeneficiary;

  @NonNull
  public final LinearLayout llBody;

  /**
   * Receives the view with id llBody, while llBody above receives the view with id ll_body, as the
   * subclass constructor passes them.
   */
  @NonNull
  public final ConstraintLayout llBody1;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llEdd;

  @NonNull
  public final LinearLayout llFollowUp;

  @NonNull
  public final LinearLayout llRightAction;

  @NonNull
  public final TextView tvAgeGender;

  @NonNull
  public final TextView tvBenefName;

  @NonNull
  public final TextView tvBeneficiaryCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEdd;

  @NonNull
  public final TextView tvEddLavel;

  @NonNull
  public final TextView tvFollowUp;

  @NonNull
  public final TextView tvFollowUpKey;

  @NonNull
  public final TextView tvPregnant;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvVisited;

  /**
   * Each view argument is stored in the field of the same name. The subclass decides which view
   * goes to which parameter, so this parameter order must stay in step with the order of the
   * subclass's arguments.
   */
  protected FollowupServicesItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMoreVertical, Button btnUpload, TextView cartBadge, ConstraintLayout clMain,
      LinearLayout clServiceBody, CardView cvBeneficiary, LinearLayout flMaternal,
      ImageView ivBeneficiary, LinearLayout llBody, ConstraintLayout llBody1,
      ConstraintLayout llContent, LinearLayout llEdd, LinearLayout llFollowUp,
      LinearLayout llRightAction, TextView tvAgeGender, TextView tvBenefName,
      TextView tvBeneficiaryCode, TextView tvDate, TextView tvEdd, TextView tvEddLavel,
      TextView tvFollowUp, TextView tvFollowUpKey, TextView tvPregnant, TextView tvServiceType,
      TextView tvVisited) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreVertical = btnMoreVertical;
    this.btnUpload = btnUpload;
    this.cartBadge = cartBadge;
    this.clMain = clMain;
    this.clServiceBody = clServiceBody;
    this.cvBeneficiary = cvBeneficiary;
    this.flMaternal = flMaternal;
    this.ivBeneficiary = ivBeneficiary;
    this.llBody = llBody;
    this.llBody1 = llBody1;
    this.llContent = llContent;
    this.llEdd = llEdd;
    this.llFollowUp = llFollowUp;
    this.llRightAction = llRightAction;
    this.tvAgeGender = tvAgeGender;
    this.tvBenefName = tvBenefName;
    this.tvBeneficiaryCode = tvBeneficiaryCode;
    this.tvDate = tvDate;
    this.tvEdd = tvEdd;
    this.tvEddLavel = tvEddLavel;
    this.tvFollowUp = tvFollowUp;
    this.tvFollowUpKey = tvFollowUpKey;
    this.tvPregnant = tvPregnant;
    this.tvServiceType = tvServiceType;
    this.tvVisited = tvVisited;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters and the inflated tree is not
   * added to it.
   */
  @NonNull
  public static FollowupServicesItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowupServicesItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class ViewDataBinding creates, so the returned object is
    // the subclass for this layout.
    return ViewDataBinding.<FollowupServicesItemRowBinding>inflateInternal(inflater, R.layout.followup_services_item_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FollowupServicesItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowupServicesItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FollowupServicesItemRowBinding>inflateInternal(inflater, R.layout.followup_services_item_row, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from followup_services_item_row, supplying the default
   * component.
   */
  public static FollowupServicesItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowupServicesItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the returned binding being the class created for this layout id.
    return (FollowupServicesItemRowBinding)bind(component, view, R.layout.followup_services_item_row);
  }
}
