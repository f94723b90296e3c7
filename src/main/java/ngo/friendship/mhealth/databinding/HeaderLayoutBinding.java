/*
 * Binds header_layout under a root LinearLayout: a search AppButton and EditText, clone, exit and
 * logo images, a separator line, two linear layouts, and page title, path and another text view.
 * bind looks up the ten children in a fixed order inside a labelled block. The first lookup that
 * returns null breaks out with id still set to that child's id, and the id becomes a resource name
 * in the NullPointerException. inflate always inflates detached, adds the view to the parent only
 * when attachToParent is set, then calls bind, so a layout missing any of these ids fails as soon
 * as it is inflated.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;

public final class HeaderLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and never reassigned after construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton btnSearch;

  @NonNull
  public final EditText etHhNumber;

  @NonNull
  public final ImageView ivClone;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llHeaderSeparatorLine;

  @NonNull
  public final LinearLayout llSerach;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView txtTraning;

  /**
   * Reached only from bind, after every lookup succeeded, so each field is non-null.
   */
  private HeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnSearch,
      @NonNull EditText etHhNumber, @NonNull ImageView ivClone, @NonNull ImageView ivExit,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llHeaderSeparatorLine,
      @NonNull LinearLayout llSerach, @NonNull TextView tvPageTitle, @NonNull TextView tvPath,
      @NonNull TextView txtTraning) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etHhNumber = etHhNumber;
    this.ivClone = ivClone;
    this.ivExit = ivExit;
    this.ivLogo = ivLogo;
    this.llHeaderSeparatorLine = llHeaderSeparatorLine;
    this.llSerach = llSerach;
    this.tvPageTitle = tvPageTitle;
    this.tvPath = tvPath;
    this.txtTraning = txtTraning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always sees the new root. A null parent with
    // attachToParent true throws at parent.addView.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it still names the missing view.
    int id;
    missingId: {
      // The lookups run in this order, starting with btn_search. When several views are missing,
      // only the first in this order is reported.
      id = R.id.btn_search;
      // findChildViewById searches the root's children, not the root itself.
      AppButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_hh_number;
      EditText etHhNumber = ViewBindings.findChildViewById(rootView, id);
      if (etHhNumber == null) {
        break missingId;
      }

      id = R.id.iv_clone;
      ImageView ivClone = ViewBindings.findChildViewById(rootView, id);
      if (ivClone == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_header_separator_line;
      LinearLayout llHeaderSeparatorLine = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderSeparatorLine == null) {
        break missingId;
      }

      id = R.id.ll_serach;
      LinearLayout llSerach = ViewBindings.findChildViewById(rootView, id);
      if (llSerach == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.txt_traning;
      TextView txtTraning = ViewBindings.findChildViewById(rootView, id);
      if (txtTraning == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all ten
      // lookups succeed.
      return new HeaderLayoutBinding((LinearLayout) rootView, btnSearch, etHhNumber, ivClone, ivExit,
          ivLogo, llHeaderSeparatorLine, llSerach, tvPageTitle, tvPath, txtTraning);
    }
    // For example, a missing ivExit leaves id set to R.id.ivExit, and the message ends in
    // ":id/ivExit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
