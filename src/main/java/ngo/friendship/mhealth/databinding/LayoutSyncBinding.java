/*
 * View binding for layout_sync: a RelativeLayout root holding a ConstraintLayout, several
 * LinearLayout and RelativeLayout groups, three count text views and three plain divider views.
 * The inflate overloads inflate without attaching, add the root to the parent if asked, and always
 * end in bind. bind looks up twelve child ids in a fixed order and throws on the first one it
 * cannot find. rlSync is not looked up: it is the root itself, cast to RelativeLayout, so rlSync
 * and getRoot() return the same object. Other code reaches the thirteen public fields directly.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class LayoutSyncBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cvSyncLayout;

  /**
   * Typed as RelativeLayout: the lookup's generic result is cast on assignment, so a view of
   * another type under iv_close_sync throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout ivCloseSync;

  @NonNull
  public final LinearLayout llAllSync;

  @NonNull
  public final LinearLayout llGetData;

  @NonNull
  public final LinearLayout llPenddingSync;

  /**
   * The same object as rootView. It is set from the root cast in bind, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout rlSync;

  @NonNull
  public final RelativeLayout syncLayoutOpen;

  @NonNull
  public final TextView tvGettData;

  @NonNull
  public final TextView tvSyncCount;

  @NonNull
  public final TextView tvUnSyncCount;

  /**
   * The three viewLine fields are typed as plain View, so any widget with these ids passes the
   * lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * The parameter order must match the argument order in bind's return statement; several
   * parameters share a type, so a swap would still compile.
   */
  private LayoutSyncBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cvSyncLayout, @NonNull RelativeLayout ivCloseSync,
      @NonNull LinearLayout llAllSync, @NonNull LinearLayout llGetData,
      @NonNull LinearLayout llPenddingSync, @NonNull RelativeLayout rlSync,
      @NonNull RelativeLayout syncLayoutOpen, @NonNull TextView tvGettData,
      @NonNull TextView tvSyncCount, @NonNull TextView tvUnSyncCount, @NonNull View viewLine,
      @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.cvSyncLayout = cvSyncLayout;
    this.ivCloseSync = ivCloseSync;
    this.llAllSync = llAllSync;
    this.llGetData = llGetData;
    this.llPenddingSync = llPenddingSync;
    this.rlSync = rlSync;
    this.syncLayoutOpen = syncLayoutOpen;
    this.tvGettData = tvGettData;
    this.tvSyncCount = tvSyncCount;
    this.tvUnSyncCount = tvUnSyncCount;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null; it also gives the inflated root its
    // layout params.
    View root = inflater.inflate(R.layout.layout_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSyncBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if every view except viewLine3 is present, all eleven earlier lookups and the root
    // cast succeed, and the exception names viewLine3.
    missingId: {
      id = R.id.cvSyncLayout;
      ConstraintLayout cvSyncLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvSyncLayout == null) {
        break missingId;
      }

      id = R.id.iv_close_sync;
      RelativeLayout ivCloseSync = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSync == null) {
        break missingId;
      }

      id = R.id.ll_all_sync;
      LinearLayout llAllSync = ViewBindings.findChildViewById(rootView, id);
      if (llAllSync == null) {
        break missingId;
      }

      id = R.id.llGetData;
      LinearLayout llGetData = ViewBindings.findChildViewById(rootView, id);
      if (llGetData == null) {
        break missingId;
      }

      id = R.id.ll_pendding_sync;
      LinearLayout llPenddingSync = ViewBindings.findChildViewById(rootView, id);
      if (llPenddingSync == null) {
        break missingId;
      }

      // There is no lookup or null check here, and id keeps the previous value. A root that is not
      // a RelativeLayout throws ClassCastException at this point, before sync_layout_open is
      // checked.
      RelativeLayout rlSync = (RelativeLayout) rootView;

      id = R.id.sync_layout_open;
      RelativeLayout syncLayoutOpen = ViewBindings.findChildViewById(rootView, id);
      if (syncLayoutOpen == null) {
        break missingId;
      }

      id = R.id.tvGettData;
      TextView tvGettData = ViewBindings.findChildViewById(rootView, id);
      if (tvGettData == null) {
        break missingId;
      }

      id = R.id.tvSyncCount;
      TextView tvSyncCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncCount == null) {
        break missingId;
      }

      id = R.id.tvUnSyncCount;
      TextView tvUnSyncCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSyncCount == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // rootView and rlSync are the same root passed twice, once as the binding root and once as a
      // public field.
      return new LayoutSyncBinding((RelativeLayout) rootView, cvSyncLayout, ivCloseSync, llAllSync,
          llGetData, llPenddingSync, rlSync, syncLayoutOpen, tvGettData, tvSyncCount, tvUnSyncCount,
          viewLine, viewLine2, viewLine3);
    }
    // Reached only through a break, so id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
