/*
 * Gives typed access to the views of the earlier services screen: a ConstraintLayout root holding
 * a toolbar, a horizontal tab strip and a fragment container. Callers either inflate the layout
 * through one of the two inflate methods or hand an already inflated root to bind. Both paths end
 * in bind, which looks up each required child by id and only then builds the object. Every field
 * is final and set once in the private constructor, so a binding always refers to the same view
 * instances.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

@SuppressWarnings("unchecked")
public final class ActivityEarlierServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final HorizontalScrollView hscView;

  @NonNull
  public final LinearLayout llTabPending;

  @NonNull
  public final LinearLayout llTabSyncd;

  @NonNull
  public final LinearLayout llTabView;

  @NonNull
  public final ImageView mdiSyncd;

  @NonNull
  public final ImageView mdiTabPending;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSyncdSyncd;

  @NonNull
  public final TextView tvTabPending;

  private ActivityEarlierServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull HorizontalScrollView hscView,
      @NonNull LinearLayout llTabPending, @NonNull LinearLayout llTabSyncd,
      @NonNull LinearLayout llTabView, @NonNull ImageView mdiSyncd,
      @NonNull ImageView mdiTabPending, @NonNull Toolbar toolbar, @NonNull TextView tvSyncdSyncd,
      @NonNull TextView tvTabPending) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.hscView = hscView;
    this.llTabPending = llTabPending;
    this.llTabSyncd = llTabSyncd;
    this.llTabView = llTabView;
    this.mdiSyncd = mdiSyncd;
    this.mdiTabPending = mdiTabPending;
    this.toolbar = toolbar;
    this.tvSyncdSyncd = tvSyncdSyncd;
    this.tvTabPending = tvTabPending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarlierServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarlierServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true, because LayoutInflater
    // returns the parent instead of the new view when asked to attach, and bind needs the layout's
    // own root; parent still supplies layout params. If attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.activity_earlier_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarlierServicesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view. Lookups run in the order shown, so if both toolbar and tv_tab_pending are
    // missing, the message names toolbar.
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.hsc_view;
      HorizontalScrollView hscView = ViewBindings.findChildViewById(rootView, id);
      if (hscView == null) {
        break missingId;
      }

      id = R.id.ll_tab_pending;
      LinearLayout llTabPending = ViewBindings.findChildViewById(rootView, id);
      if (llTabPending == null) {
        break missingId;
      }

      id = R.id.ll_tab_syncd;
      LinearLayout llTabSyncd = ViewBindings.findChildViewById(rootView, id);
      if (llTabSyncd == null) {
        break missingId;
      }

      id = R.id.ll_tab_view;
      LinearLayout llTabView = ViewBindings.findChildViewById(rootView, id);
      if (llTabView == null) {
        break missingId;
      }

      id = R.id.mdi_syncd;
      ImageView mdiSyncd = ViewBindings.findChildViewById(rootView, id);
      if (mdiSyncd == null) {
        break missingId;
      }

      id = R.id.mdi_tab_pending;
      ImageView mdiTabPending = ViewBindings.findChildViewById(rootView, id);
      if (mdiTabPending == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_syncd_syncd;
      TextView tvSyncdSyncd = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncdSyncd == null) {
        break missingId;
      }

      id = R.id.tv_tab_pending;
      TextView tvTabPending = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPending == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityEarlierServicesBinding((ConstraintLayout) rootView, fragmentContainer,
          hscView, llTabPending, llTabSyncd, llTabView, mdiSyncd, mdiTabPending, toolbar,
          tvSyncdSyncd, tvTabPending);
    }
    // Reached only through a break; the resource name of the failing id makes the
    // NullPointerException say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
