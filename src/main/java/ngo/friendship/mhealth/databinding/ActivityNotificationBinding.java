/*
 * Wraps the inflated notification screen layout so callers reach its fragment container,
 * horizontal tab strip, tab rows, tab icons and tab labels through typed final fields instead of
 * repeated lookups. Callers either use an inflate overload, which ends in bind, or call bind
 * directly on a view already inflated from this layout. bind resolves every required child once.
 * It then either returns a binding with every field filled or throws, so a caller never gets a
 * partly bound instance.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.MdiTextView;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Root view handed to bind, which casts it to ConstraintLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fvNotification;

  @NonNull
  public final HorizontalScrollView hscView;

  @NonNull
  public final LinearLayout llTabAll;

  @NonNull
  public final LinearLayout llTabDoctorFeedback;

  @NonNull
  public final LinearLayout llTabGeneralNotification;

  @NonNull
  public final LinearLayout llTabView;

  @NonNull
  public final MdiTextView mdiTabAll;

  @NonNull
  public final MdiTextView mdiTabDoctorFeedbackIcon;

  @NonNull
  public final MdiTextView mdiTabNotifiation;

  @NonNull
  public final TextView tvTabAll;

  @NonNull
  public final TextView tvTabDoctorFeedback;

  @NonNull
  public final TextView tvTabNotifiation;

  /**
   * Private so instances come only from bind, after each of the twelve child views has been
   * checked for null.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fvNotification, @NonNull HorizontalScrollView hscView,
      @NonNull LinearLayout llTabAll, @NonNull LinearLayout llTabDoctorFeedback,
      @NonNull LinearLayout llTabGeneralNotification, @NonNull LinearLayout llTabView,
      @NonNull MdiTextView mdiTabAll, @NonNull MdiTextView mdiTabDoctorFeedbackIcon,
      @NonNull MdiTextView mdiTabNotifiation, @NonNull TextView tvTabAll,
      @NonNull TextView tvTabDoctorFeedback, @NonNull TextView tvTabNotifiation) {
    this.rootView = rootView;
    this.fvNotification = fvNotification;
    this.hscView = hscView;
    this.llTabAll = llTabAll;
    this.llTabDoctorFeedback = llTabDoctorFeedback;
    this.llTabGeneralNotification = llTabGeneralNotification;
    this.llTabView = llTabView;
    this.mdiTabAll = mdiTabAll;
    this.mdiTabDoctorFeedbackIcon = mdiTabDoctorFeedbackIcon;
    this.mdiTabNotifiation = mdiTabNotifiation;
    this.tvTabAll = tvTabAll;
    this.tvTabDoctorFeedback = tvTabDoctorFeedback;
    this.tvTabNotifiation = tvTabNotifiation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies matching layout params, and
    // attaching happens just below by hand. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup breaks out of the labeled block it still
    // holds the resource id of the view that was missing.
    int id;
    // Lookups run in a fixed order and stop at the first missing view; a break skips the return
    // inside the block and falls through to the error below.
    missingId: {
      id = R.id.fvNotification;
      // findChildViewById searches the descendants of rootView for the id and yields null when
      // none matches.
      FragmentContainerView fvNotification = ViewBindings.findChildViewById(rootView, id);
      if (fvNotification == null) {
        break missingId;
      }

      id = R.id.hsc_view;
      HorizontalScrollView hscView = ViewBindings.findChildViewById(rootView, id);
      if (hscView == null) {
        break missingId;
      }

      id = R.id.ll_tab_all;
      LinearLayout llTabAll = ViewBindings.findChildViewById(rootView, id);
      if (llTabAll == null) {
        break missingId;
      }

      id = R.id.ll_tab_doctor_feedback;
      LinearLayout llTabDoctorFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llTabDoctorFeedback == null) {
        break missingId;
      }

      id = R.id.ll_tab_general_notification;
      LinearLayout llTabGeneralNotification = ViewBindings.findChildViewById(rootView, id);
      if (llTabGeneralNotification == null) {
        break missingId;
      }

      id = R.id.ll_tab_view;
      LinearLayout llTabView = ViewBindings.findChildViewById(rootView, id);
      if (llTabView == null) {
        break missingId;
      }

      id = R.id.mdi_tab_all;
      MdiTextView mdiTabAll = ViewBindings.findChildViewById(rootView, id);
      if (mdiTabAll == null) {
        break missingId;
      }

      id = R.id.mdi_tab_doctor_feedback_icon;
      MdiTextView mdiTabDoctorFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (mdiTabDoctorFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.mdi_tab_notifiation;
      MdiTextView mdiTabNotifiation = ViewBindings.findChildViewById(rootView, id);
      if (mdiTabNotifiation == null) {
        break missingId;
      }

      id = R.id.tv_tab_all;
      TextView tvTabAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAll == null) {
        break missingId;
      }

      id = R.id.tv_tab_doctor_feedback;
      TextView tvTabDoctorFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDoctorFeedback == null) {
        break missingId;
      }

      id = R.id.tv_tab_notifiation;
      TextView tvTabNotifiation = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNotifiation == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their view.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, fvNotification, hscView,
          llTabAll, llTabDoctorFeedback, llTabGeneralNotification, llTabView, mdiTabAll,
          mdiTabDoctorFeedbackIcon, mdiTabNotifiation, tvTabAll, tvTabDoctorFeedback,
          tvTabNotifiation);
    }
    // Turns the numeric id into its resource name; for example, if the lookup for R.id.tv_tab_all
    // fails, the message carries that entry's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so a layout that lacks a required view fails at bind time instead of later, when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
