/*
 * Binds the notification_row layout, giving typed handles to its household image, two MdiTextView
 * icon views, the text views for household details and the row title, and the nested row
 * LinearLayouts. The inflate overloads build the tree and pass it to bind, which looks up each
 * child by id, stops at the first missing one and throws, naming it. Unlike the other children,
 * llContainer is not looked up: it is the root itself, so getRoot and llContainer return the same
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.MdiTextView;

public final class NotificationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHousehold;

  /**
   * Same object as rootView; bind takes it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llFirstRow;

  @NonNull
  public final LinearLayout llFullUpperRow;

  @NonNull
  public final LinearLayout llSecondRow;

  @NonNull
  public final MdiTextView tvBenefIcon;

  @NonNull
  public final TextView tvHouseholdGender;

  @NonNull
  public final MdiTextView tvHouseholdIcon;

  @NonNull
  public final TextView tvHouseholdId;

  @NonNull
  public final TextView tvHouseholdName;

  @NonNull
  public final TextView tvHouseholdNumberOfMember;

  @NonNull
  public final TextView tvRowTitle;

  private NotificationRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHousehold,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llFirstRow,
      @NonNull LinearLayout llFullUpperRow, @NonNull LinearLayout llSecondRow,
      @NonNull MdiTextView tvBenefIcon, @NonNull TextView tvHouseholdGender,
      @NonNull MdiTextView tvHouseholdIcon, @NonNull TextView tvHouseholdId,
      @NonNull TextView tvHouseholdName, @NonNull TextView tvHouseholdNumberOfMember,
      @NonNull TextView tvRowTitle) {
    this.rootView = rootView;
    this.ivHousehold = ivHousehold;
    this.llContainer = llContainer;
    this.llFirstRow = llFirstRow;
    this.llFullUpperRow = llFullUpperRow;
    this.llSecondRow = llSecondRow;
    this.tvBenefIcon = tvBenefIcon;
    this.tvHouseholdGender = tvHouseholdGender;
    this.tvHouseholdIcon = tvHouseholdIcon;
    this.tvHouseholdId = tvHouseholdId;
    this.tvHouseholdName = tvHouseholdName;
    this.tvHouseholdNumberOfMember = tvHouseholdNumberOfMember;
    this.tvRowTitle = tvRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns this row's root, which is the view bind
    // needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.notification_row, parent, false);
    // A true attachToParent with a null parent makes addView throw, so a parent is required
    // whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRowBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored just before its lookup, so a break leaves id naming the first child not
    // found; for example, a row lacking ll_second_row reports that id, and the lookups after it
    // never run.
    missingId: {
      id = R.id.iv_household;
      ImageView ivHousehold = ViewBindings.findChildViewById(rootView, id);
      if (ivHousehold == null) {
        break missingId;
      }

      // No lookup is done here and id is left unchanged, because the container is the root view
      // itself. If the root is not a LinearLayout, this cast throws ClassCastException at once,
      // before the remaining lookups and instead of the missing-view error.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_first_row;
      LinearLayout llFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (llFirstRow == null) {
        break missingId;
      }

      id = R.id.ll_full_upper_row;
      LinearLayout llFullUpperRow = ViewBindings.findChildViewById(rootView, id);
      if (llFullUpperRow == null) {
        break missingId;
      }

      id = R.id.ll_second_row;
      LinearLayout llSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (llSecondRow == null) {
        break missingId;
      }

      // The lookup's generic result is checked against MdiTextView on assignment, so the view
      // under this id, like tv_household_icon below, must be an MdiTextView or a
      // ClassCastException follows.
      id = R.id.tv_benef_icon;
      MdiTextView tvBenefIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefIcon == null) {
        break missingId;
      }

      id = R.id.tv_household_gender;
      TextView tvHouseholdGender = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdGender == null) {
        break missingId;
      }

      id = R.id.tv_household_icon;
      MdiTextView tvHouseholdIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdIcon == null) {
        break missingId;
      }

      id = R.id.tv_household_id;
      TextView tvHouseholdId = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdId == null) {
        break missingId;
      }

      id = R.id.tv_household_name;
      TextView tvHouseholdName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdName == null) {
        break missingId;
      }

      id = R.id.tv_household_number_of_member;
      TextView tvHouseholdNumberOfMember = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdNumberOfMember == null) {
        break missingId;
      }

      id = R.id.tvRowTitle;
      TextView tvRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRowTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, which yields the same object already held in
      // llContainer.
      return new NotificationRowBinding((LinearLayout) rootView, ivHousehold, llContainer,
          llFirstRow, llFullUpperRow, llSecondRow, tvBenefIcon, tvHouseholdGender,
          tvHouseholdIcon, tvHouseholdId, tvHouseholdName, tvHouseholdNumberOfMember, tvRowTitle);
    }
    // Reached only through a break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
