/*
 * Declares the views of the household details screen as a data binding base type: a header
 * profile, a tab strip over a fragment container, and a floating action button. A subclass passes
 * each view to the protected constructor, which hands the root and local field count to
 * ViewDataBinding and then stores each view in a final public field. The inflate and bind methods
 * reach the activity_household_details layout through ViewDataBinding, and the short overloads
 * fill in DataBindingUtil's default component.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;

import ngo.friendship.mhealth.R;

@SuppressWarnings("unchecked")
public abstract class ActivityHouseholdDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bmi;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FloatingActionButton fabBenefReg;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final HorizontalScrollView hscView;

  @NonNull
  public final CircularImageView ivHead;

  @NonNull
  public final LinearLayout llHH;

  @NonNull
  public final LinearLayout llTabBeneficiaries;

  @NonNull
  public final LinearLayout llTabHouseholdInfo;

  @NonNull
  public final ConstraintLayout llheaderProfile;

  @NonNull
  public final LinearLayout lltab;

  @NonNull
  public final ImageView mdiServiceList;

  @NonNull
  public final ImageView mdiTabDashboard;

  @NonNull
  public final TextView tvBenefName;

  @NonNull
  public final TextView tvHhProfile;

  @NonNull
  public final TextView tvHouseholdId;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvSyncdServiceList;

  @NonNull
  public final TextView tvTabDashboard;

  /**
   * Arguments must follow the field order. Many share a type, so a swapped pair, such as
   * tvBenefName and tvHhProfile, would compile and silently bind the wrong views.
   */
  protected ActivityHouseholdDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bmi, ConstraintLayout clMain,
      FloatingActionButton fabBenefReg, FragmentContainerView fragmentContainer,
      HorizontalScrollView hscView, CircularImageView ivHead, LinearLayout llHH,
      LinearLayout llTabBeneficiaries, LinearLayout llTabHouseholdInfo,
      ConstraintLayout llheaderProfile, LinearLayout lltab, ImageView mdiServiceList,
      ImageView mdiTabDashboard, TextView tvBenefName, TextView tvHhProfile,
      TextView tvHouseholdId, TextView tvMobileNo, TextView tvSyncdServiceList,
      TextView tvTabDashboard) {
    // The count passed here sizes ViewDataBinding's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bmi = bmi;
    this.clMain = clMain;
    this.fabBenefReg = fabBenefReg;
    this.fragmentContainer = fragmentContainer;
    this.hscView = hscView;
    this.ivHead = ivHead;
    this.llHH = llHH;
    this.llTabBeneficiaries = llTabBeneficiaries;
    this.llTabHouseholdInfo = llTabHouseholdInfo;
    this.llheaderProfile = llheaderProfile;
    this.lltab = lltab;
    this.mdiServiceList = mdiServiceList;
    this.mdiTabDashboard = mdiTabDashboard;
    this.tvBenefName = tvBenefName;
    this.tvHhProfile = tvHhProfile;
    this.tvHouseholdId = tvHouseholdId;
    this.tvMobileNo = tvMobileNo;
    this.tvSyncdServiceList = tvSyncdServiceList;
    this.tvTabDashboard = tvTabDashboard;
  }

  @NonNull
  public static ActivityHouseholdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHouseholdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and receives the new view when attachToRoot is true. The returned
    // binding belongs to the inflated layout, not to root.
    return ViewDataBinding.<ActivityHouseholdDetailsBinding>inflateInternal(inflater, R.layout.activity_household_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseholdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHouseholdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ActivityHouseholdDetailsBinding>inflateInternal(inflater, R.layout.activity_household_details, null, false, component);
  }

  @NonNull
  public static ActivityHouseholdDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHouseholdDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper choosing this layout's implementation from the layout id, so
    // view should be the root of activity_household_details.
    return (ActivityHouseholdDetailsBinding)bind(component, view, R.layout.activity_household_details);
  }
}
