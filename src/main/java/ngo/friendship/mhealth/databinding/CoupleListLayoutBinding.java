/*
 * Binds the seven required child views of couple_list_layout under a LinearLayout root: two
 * Buttons, four ImageViews and one ViewPager. inflate loads the layout detached, attaches it to
 * the parent only on request, and always ends in bind. bind fetches each child by id in a fixed
 * order. The first missing child ends the search with a NullPointerException that carries its
 * resource name. Only after all seven are found does the private constructor store them in final
 * fields.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ngo.friendship.mhealth.R;

public final class CoupleListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShowActiveHhList;

  @NonNull
  public final Button btnShowDeactivatedHhList;

  /**
   * The four underline ImageViews form two selected/nonselected pairs, one for saved and one for
   * send. bind requires all four to exist.
   */
  @NonNull
  public final ImageView ivFeedbackSavedUnderlineNonselected;

  @NonNull
  public final ImageView ivFeedbackSavedUnderlineSelected;

  @NonNull
  public final ImageView ivFeedbackSendUnderlineNonselected;

  @NonNull
  public final ImageView ivFeedbackSendUnderlineSelected;

  /**
   * Typed as androidx.viewpager.widget.ViewPager. If the layout's view with id viewpager has
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Private constructor. Its only caller is bind, once every lookup has succeeded.
   */
  private CoupleListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShowActiveHhList, @NonNull Button btnShowDeactivatedHhList,
      @NonNull ImageView ivFeedbackSavedUnderlineNonselected,
      @NonNull ImageView ivFeedbackSavedUnderlineSelected,
      @NonNull ImageView ivFeedbackSendUnderlineNonselected,
      @NonNull ImageView ivFeedbackSendUnderlineSelected, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnShowActiveHhList = btnShowActiveHhList;
    this.btnShowDeactivatedHhList = btnShowDeactivatedHhList;
    this.ivFeedbackSavedUnderlineNonselected = ivFeedbackSavedUnderlineNonselected;
    this.ivFeedbackSavedUnderlineSelected = ivFeedbackSavedUnderlineSelected;
    this.ivFeedbackSendUnderlineNonselected = ivFeedbackSendUnderlineNonselected;
    this.ivFeedbackSendUnderlineSelected = ivFeedbackSendUnderlineSelected;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoupleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of the parent, so bind sees the
    // LinearLayout it casts below. Attaching happens separately, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.couple_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupleListLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id.
    int id;
    // The same id variable is overwritten before each lookup, so after a break it names the view
    // that failed.
    missingId: {
      id = R.id.btn_show_active_hh_list;
      // findChildViewById returns a generic View subtype. A view of the wrong class under this id
      // fails with ClassCastException at this assignment rather than being skipped.
      Button btnShowActiveHhList = ViewBindings.findChildViewById(rootView, id);
      if (btnShowActiveHhList == null) {
        break missingId;
      }

      id = R.id.btn_show_deactivated_hh_list;
      Button btnShowDeactivatedHhList = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDeactivatedHhList == null) {
        break missingId;
      }

      id = R.id.iv_feedback_saved_underline_nonselected;
      ImageView ivFeedbackSavedUnderlineNonselected = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackSavedUnderlineNonselected == null) {
        break missingId;
      }

      id = R.id.iv_feedback_saved_underline_selected;
      ImageView ivFeedbackSavedUnderlineSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackSavedUnderlineSelected == null) {
        break missingId;
      }

      id = R.id.iv_feedback_send_underline_nonselected;
      ImageView ivFeedbackSendUnderlineNonselected = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackSendUnderlineNonselected == null) {
        break missingId;
      }

      id = R.id.iv_feedback_send_underline_selected;
      ImageView ivFeedbackSendUnderlineSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackSendUnderlineSelected == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Runs only after all seven checks pass. The cast assumes the layout's root is a
      // LinearLayout.
      return new CoupleListLayoutBinding((LinearLayout) rootView, btnShowActiveHhList,
          btnShowDeactivatedHhList, ivFeedbackSavedUnderlineNonselected,
          ivFeedbackSavedUnderlineSelected, ivFeedbackSendUnderlineNonselected,
          ivFeedbackSendUnderlineSelected, viewpager);
    }
    // Converts the failing numeric id into its resource name, such as package:id/viewpager, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
