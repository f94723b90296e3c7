/*
 * Gives typed access to the close button and file list of file_chooser_layout under a LinearLayout
 * root. inflate creates the view and hands it to bind. bind resolves the button, then the list,
 * and throws with the missing view's resource name if either is absent, so no field of a returned
 * binding is null.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;

public final class FileChooserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton btnClose;

  @NonNull
  public final ListView lvFileList;

  private FileChooserLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnClose,
      @NonNull ListView lvFileList) {
    // Only bind calls this constructor, and it has already checked every view for null.
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.lvFileList = lvFileList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileChooserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileChooserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent contributes layout params only. Attachment happens
    // on the next lines, and only if requested.
    View root = inflater.inflate(R.layout.file_chooser_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileChooserLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The button is checked first, so if both views are missing the message names btn_close.
    missingId: {
      id = R.id.btn_close;
      AppButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.lv_file_list;
      ListView lvFileList = ViewBindings.findChildViewById(rootView, id);
      if (lvFileList == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root of the layout is a LinearLayout.
      return new FileChooserLayoutBinding((LinearLayout) rootView, btnClose, lvFileList);
    }
    // Uses the last ID assigned before the break, which is the one that lookup failed on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
