/*
 * Binds get_my_data_layout: two AppButtons, a seek bar and a text view for sync status, another
 * text view and a LinearLayout. The root RelativeLayout is exposed twice, as getRoot() and as
 * llAutoSync. bind looks up the children one by one, stops at the first missing id and throws with
 * that id's resource name. inflate adds the view to the parent itself only when asked.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;

public final class GetMyDataLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppButton btnGetMyData;

  @NonNull
  public final AppButton btnSkipNow;

  /**
   * The same object as rootView, not a child, because bind assigns the cast root to it.
   */
  @NonNull
  public final RelativeLayout llAutoSync;

  @NonNull
  public final AppCompatSeekBar sbSyncStatus;

  @NonNull
  public final TextView textview;

  @NonNull
  public final LinearLayout tmpBtmActn;

  @NonNull
  public final TextView tvSyncStatus;

  private GetMyDataLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppButton btnGetMyData, @NonNull AppButton btnSkipNow,
      @NonNull RelativeLayout llAutoSync, @NonNull AppCompatSeekBar sbSyncStatus,
      @NonNull TextView textview, @NonNull LinearLayout tmpBtmActn,
      @NonNull TextView tvSyncStatus) {
    this.rootView = rootView;
    this.btnGetMyData = btnGetMyData;
    this.btnSkipNow = btnSkipNow;
    this.llAutoSync = llAutoSync;
    this.sbSyncStatus = sbSyncStatus;
    this.textview = textview;
    this.tmpBtmActn = tmpBtmActn;
    this.tvSyncStatus = tvSyncStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetMyDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetMyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.get_my_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetMyDataLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the throw below reports the first child that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_get_my_data;
      AppButton btnGetMyData = ViewBindings.findChildViewById(rootView, id);
      if (btnGetMyData == null) {
        break missingId;
      }

      id = R.id.btn_skip_now;
      AppButton btnSkipNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipNow == null) {
        break missingId;
      }

      // Taken from the root rather than from a child lookup, so it can never be missing. id is not
      // changed here, and a failure on the next lookup still reports sb_sync_status.
      RelativeLayout llAutoSync = (RelativeLayout) rootView;

      id = R.id.sb_sync_status;
      AppCompatSeekBar sbSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (sbSyncStatus == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tmp_btm_actn;
      LinearLayout tmpBtmActn = ViewBindings.findChildViewById(rootView, id);
      if (tmpBtmActn == null) {
        break missingId;
      }

      id = R.id.tv_sync_status;
      TextView tvSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncStatus == null) {
        break missingId;
      }

      // The root is cast again here and must be a RelativeLayout, or ClassCastException is thrown.
      return new GetMyDataLayoutBinding((RelativeLayout) rootView, btnGetMyData, btnSkipNow,
          llAutoSync, sbSyncStatus, textview, tmpBtmActn, tvSyncStatus);
    }
    // For example, a missing tmp_btm_actn gives a message ending in ":id/tmp_btm_actn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
