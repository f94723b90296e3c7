/*
 * Declares the view fields of the feedback details screen as a data binding base type, with
 * inflate and bind entry points that build the concrete binding through the ViewDataBinding
 * machinery. A subclass supplies every view to the protected constructor, which passes the root
 * and local field count up to ViewDataBinding and stores each view in a final public field. The
 * non-deprecated overloads only fill in DataBindingUtil's default component and forward to the
 * deprecated ones. Those name the activity_feedback_details_show layout so the library can pick
 * the matching implementation.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

@SuppressWarnings("unchecked")
public abstract class ActivityFeedbackDetailsShowBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSale;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView cvBeneficiary;

  @NonNull
  public final TableLayout dynamicTableLayout;

  @NonNull
  public final ImageView igvLocation;

  @NonNull
  public final ImageView ivBeneficiary;

  @NonNull
  public final LinearLayout llCenterInfo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llTestResult;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvBenefCode;

  @NonNull
  public final TextView tvCenterName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShortName;

  @NonNull
  public final TextView tvTestResult;

  @NonNull
  public final View viewHorizontalLine;

  @NonNull
  public final View viewHorizontalLine2;

  @NonNull
  public final View viewHorizontalLine3;

  /**
   * Parameters come in the same order as the fields, and a subclass must pass each view in that
   * order. Most views share a type, so a swapped pair would still compile but bind the wrong view.
   */
  protected ActivityFeedbackDetailsShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSale, ConstraintLayout clMain, CardView cvBeneficiary,
      TableLayout dynamicTableLayout, ImageView igvLocation, ImageView ivBeneficiary,
      LinearLayout llCenterInfo, LinearLayout llContainer, LinearLayout llDetails,
      LinearLayout llProfile, LinearLayout llTestResult, TextView tvAddress, TextView tvAdvice,
      TextView tvBenefCode, TextView tvCenterName, TextView tvDate, TextView tvDistance,
      TextView tvFeedBack, TextView tvHospitalName, TextView tvInstruction, TextView tvName,
      TextView tvShortName, TextView tvTestResult, View viewHorizontalLine,
      View viewHorizontalLine2, View viewHorizontalLine3) {
    // The local field count tells ViewDataBinding how many observable fields to track for change
    // events.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSale = btnSale;
    this.clMain = clMain;
    this.cvBeneficiary = cvBeneficiary;
    this.dynamicTableLayout = dynamicTableLayout;
    this.igvLocation = igvLocation;
    this.ivBeneficiary = ivBeneficiary;
    this.llCenterInfo = llCenterInfo;
    this.llContainer = llContainer;
    this.llDetails = llDetails;
    this.llProfile = llProfile;
    this.llTestResult = llTestResult;
    this.tvAddress = tvAddress;
    this.tvAdvice = tvAdvice;
    this.tvBenefCode = tvBenefCode;
    this.tvCenterName = tvCenterName;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvFeedBack = tvFeedBack;
    this.tvHospitalName = tvHospitalName;
    this.tvInstruction = tvInstruction;
    this.tvName = tvName;
    this.tvShortName = tvShortName;
    this.tvTestResult = tvTestResult;
    this.viewHorizontalLine = viewHorizontalLine;
    this.viewHorizontalLine2 = viewHorizontalLine2;
    this.viewHorizontalLine3 = viewHorizontalLine3;
  }

  @NonNull
  public static ActivityFeedbackDetailsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless a default was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackDetailsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated view. The
    // returned object is still the binding of the new layout, not of root.
    return ViewDataBinding.<ActivityFeedbackDetailsShowBinding>inflateInternal(inflater, R.layout.activity_feedback_details_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackDetailsShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackDetailsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root is neither attached nor given layout params from a container.
    return ViewDataBinding.<ActivityFeedbackDetailsShowBinding>inflateInternal(inflater, R.layout.activity_feedback_details_show, null, false, component);
  }

  @NonNull
  public static ActivityFeedbackDetailsShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackDetailsShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the implementation through the data binding mapper, so view must be
    // the root of this layout.
    return (ActivityFeedbackDetailsShowBinding)bind(component, view, R.layout.activity_feedback_details_show);
  }
}
