/*
 * Holds direct references to the views of the fragment_all_menu layout so callers can reach them
 * without repeated lookups. The inflate methods build the view tree from that layout and pass it
 * to bind. bind finds each required child by id in a fixed order and calls the private constructor
 * only when all twenty-three are found. A caller either inflates a new tree or binds an existing
 * view from the same layout; the resulting object never changes, and getRoot returns the view the
 * caller displays or attaches.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ngo.friendship.mhealth.R;

public final class FragmentAllMenuBinding implements ViewBinding {
  /**
   * Top of the tree. It is kept private and reached only through getRoot, and it is typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. bind calls the constructor
   * only after checking that every view is non-null, which is what backs the NonNull marks.
   */
  @NonNull
  public final MaterialButton btnAddBenf;

  @NonNull
  public final ConstraintLayout clBeneficiary;

  @NonNull
  public final ConstraintLayout clHousehold;

  @NonNull
  public final LinearLayout clServiceBody;

  @NonNull
  public final CardView cvItemBody;

  @NonNull
  public final ImageView ivBeneficiary;

  @NonNull
  public final ImageView ivHousehold;

  @NonNull
  public final LinearLayout llAllCount;

  @NonNull
  public final LinearLayout llBenefCount;

  @NonNull
  public final LinearLayout llDoctorFeedback;

  @NonNull
  public final LinearLayout llEarlierService;

  @NonNull
  public final LinearLayout llGridBody;

  @NonNull
  public final LinearLayout llHealthService;

  @NonNull
  public final LinearLayout llMyProducts;

  @NonNull
  public final LinearLayout llReferralsCenter;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final TextView tvActiveBeneficiary;

  @NonNull
  public final TextView tvActiveHH;

  @NonNull
  public final TextView tvBeneficiary;

  @NonNull
  public final TextView tvHousehold;

  @NonNull
  public final TextView tvTotalBeneficiaries;

  @NonNull
  public final TextView tvTragetHH;

  @NonNull
  public final View viewLine;

  /**
   * Private, so an instance can only be obtained through bind or the inflate methods, which ensure
   * every argument was found in the same tree.
   */
  private FragmentAllMenuBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAddBenf,
      @NonNull ConstraintLayout clBeneficiary, @NonNull ConstraintLayout clHousehold,
      @NonNull LinearLayout clServiceBody, @NonNull CardView cvItemBody,
      @NonNull ImageView ivBeneficiary, @NonNull ImageView ivHousehold,
      @NonNull LinearLayout llAllCount, @NonNull LinearLayout llBenefCount,
      @NonNull LinearLayout llDoctorFeedback, @NonNull LinearLayout llEarlierService,
      @NonNull LinearLayout llGridBody, @NonNull LinearLayout llHealthService,
      @NonNull LinearLayout llMyProducts, @NonNull LinearLayout llReferralsCenter,
      @NonNull LinearLayout llReport, @NonNull TextView tvActiveBeneficiary,
      @NonNull TextView tvActiveHH, @NonNull TextView tvBeneficiary, @NonNull TextView tvHousehold,
      @NonNull TextView tvTotalBeneficiaries, @NonNull TextView tvTragetHH, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAddBenf = btnAddBenf;
    this.clBeneficiary = clBeneficiary;
    this.clHousehold = clHousehold;
    this.clServiceBody = clServiceBody;
    this.cvItemBody = cvItemBody;
    this.ivBeneficiary = ivBeneficiary;
    this.ivHousehold = ivHousehold;
    this.llAllCount = llAllCount;
    this.llBenefCount = llBenefCount;
    this.llDoctorFeedback = llDoctorFeedback;
    this.llEarlierService = llEarlierService;
    this.llGridBody = llGridBody;
    this.llHealthService = llHealthService;
    this.llMyProducts = llMyProducts;
    this.llReferralsCenter = llReferralsCenter;
    this.llReport = llReport;
    this.tvActiveBeneficiary = tvActiveBeneficiary;
    this.tvActiveHH = tvActiveHH;
    this.tvBeneficiary = tvBeneficiary;
    this.tvHousehold = tvHousehold;
    this.tvTotalBeneficiaries = tvTotalBeneficiaries;
    this.tvTragetHH = tvTragetHH;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same root view on every call, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no container, so no parent layout parameters are applied and nothing is attached;
   * the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentAllMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the addView
   * call below uses it.
   */
  @NonNull
  public static FragmentAllMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the parent only supplies layout parameters. If the
    // inflater attached the view itself, it would return the parent rather than the layout root,
    // and bind would search the wrong view; attaching is therefore done separately below.
    View root = inflater.inflate(R.layout.fragment_all_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the new root, so a layout that lacks any expected id fails here with the
    // exception thrown by bind.
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from fragment_all_menu. Example: if tv_household were absent,
   * every check through tv_beneficiary passes, id holds R.id.tv_household when the block is left,
   * and the message ends with that id's full resource name.
   */
  @NonNull
  public static FragmentAllMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is overwritten before each lookup, so at any break it names the view being checked; the
    // order below only decides which missing view gets reported when several are absent.
    missingId: {
      id = R.id.btnAddBenf;
      // findChildViewById looks up a view below rootView by id. If the view found has the wrong
      // class, the assignment throws ClassCastException instead of the missing-view error.
      MaterialButton btnAddBenf = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBenf == null) {
        break missingId;
      }

      id = R.id.cl_beneficiary;
      ConstraintLayout clBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (clBeneficiary == null) {
        break missingId;
      }

      id = R.id.cl_household;
      ConstraintLayout clHousehold = ViewBindings.findChildViewById(rootView, id);
      if (clHousehold == null) {
        break missingId;
      }

      id = R.id.cl_service_body;
      LinearLayout clServiceBody = ViewBindings.findChildViewById(rootView, id);
      if (clServiceBody == null) {
        break missingId;
      }

      id = R.id.cv_item_body;
      CardView cvItemBody = ViewBindings.findChildViewById(rootView, id);
      if (cvItemBody == null) {
        break missingId;
      }

      id = R.id.iv_beneficiary;
      ImageView ivBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (ivBeneficiary == null) {
        break missingId;
      }

      id = R.id.iv_household;
      ImageView ivHousehold = ViewBindings.findChildViewById(rootView, id);
      if (ivHousehold == null) {
        break missingId;
      }

      id = R.id.ll_all_count;
      LinearLayout llAllCount = ViewBindings.findChildViewById(rootView, id);
      if (llAllCount == null) {
        break missingId;
      }

      id = R.id.ll_benef_count;
      LinearLayout llBenefCount = ViewBindings.findChildViewById(rootView, id);
      if (llBenefCount == null) {
        break missingId;
      }

      id = R.id.llDoctorFeedback;
      LinearLayout llDoctorFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorFeedback == null) {
        break missingId;
      }

      id = R.id.ll_earlier_service;
      LinearLayout llEarlierService = ViewBindings.findChildViewById(rootView, id);
      if (llEarlierService == null) {
        break missingId;
      }

      id = R.id.ll_grid_body;
      LinearLayout llGridBody = ViewBindings.findChildViewById(rootView, id);
      if (llGridBody == null) {
        break missingId;
      }

      id = R.id.ll_health_service;
      LinearLayout llHealthService = ViewBindings.findChildViewById(rootView, id);
      if (llHealthService == null) {
        break missingId;
      }

      id = R.id.ll_my_products;
      LinearLayout llMyProducts = ViewBindings.findChildViewById(rootView, id);
      if (llMyProducts == null) {
        break missingId;
      }

      id = R.id.ll_referrals_center;
      LinearLayout llReferralsCenter = ViewBindings.findChildViewById(rootView, id);
      if (llReferralsCenter == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.tvActiveBeneficiary;
      TextView tvActiveBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveBeneficiary == null) {
        break missingId;
      }

      id = R.id.tvActiveHH;
      TextView tvActiveHH = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveHH == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary;
      TextView tvBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiary == null) {
        break missingId;
      }

      id = R.id.tv_household;
      TextView tvHousehold = ViewBindings.findChildViewById(rootView, id);
      if (tvHousehold == null) {
        break missingId;
      }

      id = R.id.tvTotalBeneficiaries;
      TextView tvTotalBeneficiaries = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBeneficiaries == null) {
        break missingId;
      }

      id = R.id.tvTragetHH;
      TextView tvTragetHH = ViewBindings.findChildViewById(rootView, id);
      if (tvTragetHH == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast requires the root of the
      // layout to be a ConstraintLayout; binding a view of another class throws ClassCastException
      // here.
      return new FragmentAllMenuBinding((ConstraintLayout) rootView, btnAddBenf, clBeneficiary,
          clHousehold, clServiceBody, cvItemBody, ivBeneficiary, ivHousehold, llAllCount,
          llBenefCount, llDoctorFeedback, llEarlierService, llGridBody, llHealthService, llMyProducts,
          llReferralsCenter, llReport, tvActiveBeneficiary, tvActiveHH, tvBeneficiary, tvHousehold,
          tvTotalBeneficiaries, tvTragetHH, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the exception message names the missing view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
