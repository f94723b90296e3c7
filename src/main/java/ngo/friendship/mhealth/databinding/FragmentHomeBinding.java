/*
 * Holds typed references to the views of the fragment_home layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the two inflate methods or
 * hand an already inflated root to bind. Both paths end in bind, which looks up each required
 * child by id and passes them all to the private constructor. Lookup stops at the first absent id
 * and throws a NullPointerException carrying that id's resource name, so a returned binding has
 * every field non-null. The root also appears a second time as the container field.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ngo.friendship.mhealth.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is the same object as container, because bind casts
   * the one root view into both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clNoNotification;

  @NonNull
  public final ConstraintLayout clServiceBody;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final CardView cvCardItem;

  @NonNull
  public final CardView cvItemBody;

  @NonNull
  public final GifImageView ivHousehold;

  @NonNull
  public final GifImageView ivHouseholdVisit;

  @NonNull
  public final GifImageView ivHouseholdVisited;

  @NonNull
  public final LinearLayout layIndicator;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llFooter;

  /**
   * Declared as a plain View, so the layout may use any widget type for ll_view without changing
   * this class.
   */
  @NonNull
  public final View llView;

  @NonNull
  public final RecyclerView rvService;

  /**
   * Binding of an included layout, not a raw view. bind looks up the include's root by id and
   * wraps it with DataNotFoundServiceBinding.bind, so callers reach its children through this
   * object.
   */
  @NonNull
  public final DataNotFoundServiceBinding serviceItemNotFound;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHousehold;

  @NonNull
  public final TextView tvHouseholdVisit;

  @NonNull
  public final TextView tvHouseholdVisited;

  @NonNull
  public final TextView tvLastMonthlyVisitPending;

  @NonNull
  public final TextView tvTotalHousehold;

  @NonNull
  public final TextView tvTotalHouseholdMoreVisit;

  @NonNull
  public final TextView tvTotalHouseholdVisited;

  @NonNull
  public final TextView tvTotalService;

  @NonNull
  public final TextView tvTotalServiceLavel;

  @NonNull
  public final ViewPager2 vpSlider;

  /**
   * Only bind calls this, passing arguments in the same order as this signature. Adding a view
   * means updating the field list, this signature and that call together.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clNoNotification, @NonNull ConstraintLayout clServiceBody,
      @NonNull NestedScrollView container, @NonNull CardView cvCardItem,
      @NonNull CardView cvItemBody, @NonNull GifImageView ivHousehold,
      @NonNull GifImageView ivHouseholdVisit, @NonNull GifImageView ivHouseholdVisited,
      @NonNull LinearLayout layIndicator, @NonNull LinearLayout llBody, @NonNull LinearLayout llData,
      @NonNull LinearLayout llFooter, @NonNull View llView, @NonNull RecyclerView rvService,
      @NonNull DataNotFoundServiceBinding serviceItemNotFound, @NonNull TextView tvDate,
      @NonNull TextView tvHousehold, @NonNull TextView tvHouseholdVisit,
      @NonNull TextView tvHouseholdVisited, @NonNull TextView tvLastMonthlyVisitPending,
      @NonNull TextView tvTotalHousehold, @NonNull TextView tvTotalHouseholdMoreVisit,
      @NonNull TextView tvTotalHouseholdVisited, @NonNull TextView tvTotalService,
      @NonNull TextView tvTotalServiceLavel, @NonNull ViewPager2 vpSlider) {
    this.rootView = rootView;
    this.clNoNotification = clNoNotification;
    this.clServiceBody = clServiceBody;
    this.container = container;
    this.cvCardItem = cvCardItem;
    this.cvItemBody = cvItemBody;
    this.ivHousehold = ivHousehold;
    this.ivHouseholdVisit = ivHouseholdVisit;
    this.ivHouseholdVisited = ivHouseholdVisited;
    this.layIndicator = layIndicator;
    this.llBody = llBody;
    this.llData = llData;
    this.llFooter = llFooter;
    this.llView = llView;
    this.rvService = rvService;
    this.serviceItemNotFound = serviceItemNotFound;
    this.tvDate = tvDate;
    this.tvHousehold = tvHousehold;
    this.tvHouseholdVisit = tvHouseholdVisit;
    this.tvHouseholdVisited = tvHouseholdVisited;
    this.tvLastMonthlyVisitPending = tvLastMonthlyVisitPending;
    this.tvTotalHousehold = tvTotalHousehold;
    this.tvTotalHouseholdMoreVisit = tvTotalHouseholdMoreVisit;
    this.tvTotalHouseholdVisited = tvTotalHouseholdVisited;
    this.tvTotalService = tvTotalService;
    this.tvTotalServiceLavel = tvTotalServiceLavel;
    this.vpSlider = vpSlider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout parameters. Attaching is done by hand below so that bind always receives the
    // layout's own root rather than the parent, which the inflater would return if asked to
    // attach.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out of it, skipping the return and falling through
    // to the throw with id still holding the absent view. Lookups run in a fixed order, so only
    // the first missing view is reported. For example, if both cv_card_item and tvDate are absent,
    // the message names cv_card_item.
    missingId: {
      id = R.id.cl_no_notification;
      ConstraintLayout clNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNoNotification == null) {
        break missingId;
      }

      id = R.id.cl_service_body;
      ConstraintLayout clServiceBody = ViewBindings.findChildViewById(rootView, id);
      if (clServiceBody == null) {
        break missingId;
      }

      // The root itself serves as container, so no lookup is done. The cast throws
      // ClassCastException if bind is handed a root that is not a NestedScrollView.
      NestedScrollView container = (NestedScrollView) rootView;

      id = R.id.cv_card_item;
      CardView cvCardItem = ViewBindings.findChildViewById(rootView, id);
      if (cvCardItem == null) {
        break missingId;
      }

      id = R.id.cv_item_body;
      CardView cvItemBody = ViewBindings.findChildViewById(rootView, id);
      if (cvItemBody == null) {
        break missingId;
      }

      id = R.id.iv_household;
      GifImageView ivHousehold = ViewBindings.findChildViewById(rootView, id);
      if (ivHousehold == null) {
        break missingId;
      }

      id = R.id.iv_household_visit;
      GifImageView ivHouseholdVisit = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseholdVisit == null) {
        break missingId;
      }

      id = R.id.iv_household_visited;
      GifImageView ivHouseholdVisited = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseholdVisited == null) {
        break missingId;
      }

      id = R.id.lay_indicator;
      LinearLayout layIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layIndicator == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_view;
      View llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.serviceItemNotFound;
      // Typed as View because the include's root is wrapped in its own binding below rather than
      // used directly.
      View serviceItemNotFound = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemNotFound == null) {
        break missingId;
      }
      // Wrapping happens only after the include is found, so a missing include is reported by its
      // own id before its inner views are looked at.
      DataNotFoundServiceBinding binding_serviceItemNotFound = DataNotFoundServiceBinding.bind(serviceItemNotFound);

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_household;
      TextView tvHousehold = ViewBindings.findChildViewById(rootView, id);
      if (tvHousehold == null) {
        break missingId;
      }

      id = R.id.tv_household_visit;
      TextView tvHouseholdVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdVisit == null) {
        break missingId;
      }

      id = R.id.tv_household_visited;
      TextView tvHouseholdVisited = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdVisited == null) {
        break missingId;
      }

      id = R.id.tvLastMonthlyVisitPending;
      TextView tvLastMonthlyVisitPending = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonthlyVisitPending == null) {
        break missingId;
      }

      id = R.id.tv_total_household;
      TextView tvTotalHousehold = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHousehold == null) {
        break missingId;
      }

      id = R.id.tv_total_household_more_visit;
      TextView tvTotalHouseholdMoreVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHouseholdMoreVisit == null) {
        break missingId;
      }

      id = R.id.tv_total_household_visited;
      TextView tvTotalHouseholdVisited = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHouseholdVisited == null) {
        break missingId;
      }

      id = R.id.tv_total_service;
      TextView tvTotalService = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalService == null) {
        break missingId;
      }

      id = R.id.tv_total_service_lavel;
      TextView tvTotalServiceLavel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalServiceLavel == null) {
        break missingId;
      }

      id = R.id.vpSlider;
      ViewPager2 vpSlider = ViewBindings.findChildViewById(rootView, id);
      if (vpSlider == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new FragmentHomeBinding((NestedScrollView) rootView, clNoNotification, clServiceBody,
          container, cvCardItem, cvItemBody, ivHousehold, ivHouseholdVisit, ivHouseholdVisited,
          layIndicator, llBody, llData, llFooter, llView, rvService, binding_serviceItemNotFound,
          tvDate, tvHousehold, tvHouseholdVisit, tvHouseholdVisited, tvLastMonthlyVisitPending,
          tvTotalHousehold, tvTotalHouseholdMoreVisit, tvTotalHouseholdVisited, tvTotalService,
          tvTotalServiceLavel, vpSlider);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
