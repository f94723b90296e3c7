/*
 * Declares typed view fields for the epi_list_viewpager_layout screen and static factories that
 * return them. The screen has a search row, two tab buttons each with a selected and an unselected
 * underline image, a view pager and a bottom row of buttons. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's ID, and every bind overload ends in the
 * library's bind with that same ID. What comes back is the subclass the library maps to this
 * layout. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;

public abstract class EpiListViewpagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnClose;

  @NonNull
  public final Button btnEpiEligibleList;

  @NonNull
  public final Button btnEpiMissed;

  @NonNull
  public final AppButton btnRetrieveData;

  @NonNull
  public final AppButton btnSearch;

  @NonNull
  public final EditText etHhNumber;

  @NonNull
  public final ImageView ivEpiEligibleUnderlineNonselected;

  @NonNull
  public final ImageView ivEpiEligibleUnderlineSelected;

  @NonNull
  public final ImageView ivEpiUnderTreatmentUnderlineNonselected;

  @NonNull
  public final ImageView ivEpiUnderTreatmentUnderlineSelected;

  @NonNull
  public final LinearLayout llBottomBackground;

  @NonNull
  public final LinearLayout llSerach;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Receives every view already resolved by the subclass. _localFieldCount sizes the library's
   * table of observed fields and is passed on unchanged.
   */
  protected EpiListViewpagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnClose, Button btnEpiEligibleList, Button btnEpiMissed,
      AppButton btnRetrieveData, AppButton btnSearch, EditText etHhNumber,
      ImageView ivEpiEligibleUnderlineNonselected, ImageView ivEpiEligibleUnderlineSelected,
      ImageView ivEpiUnderTreatmentUnderlineNonselected,
      ImageView ivEpiUnderTreatmentUnderlineSelected, LinearLayout llBottomBackground,
      LinearLayout llSerach, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnEpiEligibleList = btnEpiEligibleList;
    this.btnEpiMissed = btnEpiMissed;
    this.btnRetrieveData = btnRetrieveData;
    this.btnSearch = btnSearch;
    this.etHhNumber = etHhNumber;
    this.ivEpiEligibleUnderlineNonselected = ivEpiEligibleUnderlineNonselected;
    this.ivEpiEligibleUnderlineSelected = ivEpiEligibleUnderlineSelected;
    this.ivEpiUnderTreatmentUnderlineNonselected = ivEpiUnderTreatmentUnderlineNonselected;
    this.ivEpiUnderTreatmentUnderlineSelected = ivEpiUnderTreatmentUnderlineSelected;
    this.llBottomBackground = llBottomBackground;
    this.llSerach = llSerach;
    this.viewpager = viewpager;
  }

  @NonNull
  public static EpiListViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form with the same root and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpiListViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates epi_list_viewpager_layout into root when attachToRoot is true; otherwise root only
    // supplies layout params. Returns the binding the library builds for the new view.
    return ViewDataBinding.<EpiListViewpagerLayoutBinding>inflateInternal(inflater, R.layout.epi_list_viewpager_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EpiListViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and defers to the two-argument form, which has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpiListViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root gets no parent layout params and is
    // not added to any view group.
    return ViewDataBinding.<EpiListViewpagerLayoutBinding>inflateInternal(inflater, R.layout.epi_list_viewpager_layout, null, false, component);
  }

  public static EpiListViewpagerLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. It must be the root of epi_list_viewpager_layout for
    // the library lookup to match this layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpiListViewpagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the library maps this layout ID to a subclass of this type.
    return (EpiListViewpagerLayoutBinding)bind(component, view, R.layout.epi_list_viewpager_layout);
  }
}
