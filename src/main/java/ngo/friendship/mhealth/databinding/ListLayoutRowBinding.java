/*
 * View binding for list_layout_row: a LinearLayout root holding two text views, txtViewTxt and
 * txtViewbullet. inflate inflates without attaching, adds the root to the parent if asked, and
 * passes it to bind. bind checks txtViewTxt first and txtViewbullet second, and throws naming the
 * first id it cannot find.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class ListLayoutRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtViewTxt;

  @NonNull
  public final TextView txtViewbullet;

  /**
   * Private: only bind calls this, once both text views are found.
   */
  private ListLayoutRowBinding(@NonNull LinearLayout rootView, @NonNull TextView txtViewTxt,
      @NonNull TextView txtViewbullet) {
    this.rootView = rootView;
    this.txtViewTxt = txtViewTxt;
    this.txtViewbullet = txtViewbullet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLayoutRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLayoutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null; parent also supplies layout params
    // even though the view is added afterwards.
    View root = inflater.inflate(R.layout.list_layout_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLayoutRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if txtViewTxt is missing, id still holds R.id.txtViewTxt at the break, so the
    // message names it even if txtViewbullet is missing too.
    missingId: {
      id = R.id.txtViewTxt;
      TextView txtViewTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTxt == null) {
        break missingId;
      }

      id = R.id.txtViewbullet;
      TextView txtViewbullet = ViewBindings.findChildViewById(rootView, id);
      if (txtViewbullet == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListLayoutRowBinding((LinearLayout) rootView, txtViewTxt, txtViewbullet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
