/*
 * Typed handle on the activity_beneficiaries_details layout that exposes fifteen of its views as
 * final fields. These are a floating add button, a fragment container, a beneficiary image, three
 * tab rows with their icons and labels, and text views for name, code and mobile number. The
 * subclass pulls each view out of the inflated tree and passes them into the protected
 * constructor, which stores them in that order. Static inflate overloads create the tree from the
 * layout resource, bind overloads attach to a tree that already exists, and overloads without a
 * component supply DataBindingUtil's default.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import ngo.friendship.mhealth.views.MdiTextView;

import ngo.friendship.mhealth.R;

public abstract class ActivityBeneficiariesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fbServiceAdd;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivBeneficiary;

  @NonNull
  public final LinearLayout llTabMaternalInfo;

  @NonNull
  public final LinearLayout llTabPersonalInfo;

  @NonNull
  public final LinearLayout llTabServiceList;

  /**
   * Unlike the personal info and service list tab icons, which are ImageViews, this one is an
   * MdiTextView.
   */
  @NonNull
  public final MdiTextView mdiTabMaternalInfo;

  @NonNull
  public final ImageView mdiTabPersonalInfo;

  @NonNull
  public final ImageView mdiTabServiceList;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final TextView tvBenefName;

  @NonNull
  public final TextView tvBeneficiaryCode;

  @NonNull
  public final TextView tvTabMaternalinfo;

  @NonNull
  public final TextView tvTabSyncdPersonalInfo;

  @NonNull
  public final TextView tvTabSyncdServiceList;

  /**
   * Arguments arrive in the order the subclass reads them from its bindings array, slots 1 through
   * 15, so adding or reordering a view means changing both lists together.
   */
  protected ActivityBeneficiariesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fbServiceAdd, FragmentContainerView fragmentContainer, ImageView ivBeneficiary, LinearLayout llTabMaternalInfo, LinearLayout llTabPersonalInfo, LinearLayout llTabServiceList, MdiTextView mdiTabMaternalInfo, ImageView mdiTabPersonalInfo, ImageView mdiTabServiceList, TextView mobileNo, TextView tvBenefName, TextView tvBeneficiaryCode, TextView tvTabMaternalinfo, TextView tvTabSyncdPersonalInfo, TextView tvTabSyncdServiceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbServiceAdd = fbServiceAdd;
    this.fragmentContainer = fragmentContainer;
    this.ivBeneficiary = ivBeneficiary;
    this.llTabMaternalInfo = llTabMaternalInfo;
    this.llTabPersonalInfo = llTabPersonalInfo;
    this.llTabServiceList = llTabServiceList;
    this.mdiTabMaternalInfo = mdiTabMaternalInfo;
    this.mdiTabPersonalInfo = mdiTabPersonalInfo;
    this.mdiTabServiceList = mdiTabServiceList;
    this.mobileNo = mobileNo;
    this.tvBenefName = tvBenefName;
    this.tvBeneficiaryCode = tvBeneficiaryCode;
    this.tvTabMaternalinfo = tvTabMaternalinfo;
    this.tvTabSyncdPersonalInfo = tvTabSyncdPersonalInfo;
    this.tvTabSyncdServiceList = tvTabSyncdServiceList;
  }

  @NonNull
  public static ActivityBeneficiariesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then inflates through the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeneficiariesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_beneficiaries_details under root and attaches it only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityBeneficiariesDetailsBinding>inflateInternal(inflater, R.layout.activity_beneficiaries_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeneficiariesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeneficiariesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is used and nothing is attached.
    return ViewDataBinding.<ActivityBeneficiariesDetailsBinding>inflateInternal(inflater, R.layout.activity_beneficiaries_details, null, false, component);
  }

  public static ActivityBeneficiariesDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeneficiariesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from activity_beneficiaries_details.
    return (ActivityBeneficiariesDetailsBinding)bind(component, view, R.layout.activity_beneficiaries_details);
  }
}
