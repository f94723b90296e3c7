/*
 * Binds the mhealth_web_dialog layout, which holds a title image and a title text, a WebView, a
 * button and a button container. The two inflate overloads create the hierarchy and delegate to
 * bind. bind checks five child ids in order and either returns an instance with all five set or
 * throws a NullPointerException naming the first missing id.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class MhealthWebDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final ImageView imgDialogTitle;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Exposed as found; this class applies no settings to it and loads nothing, so configuring and
   * loading it is left to callers.
   */
  @NonNull
  public final WebView wvWebview;

  /**
   * Private, so instances come only from bind after all five views were found.
   */
  private MhealthWebDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull LinearLayout btnContainer, @NonNull ImageView imgDialogTitle,
      @NonNull TextView tvDialogTitle, @NonNull WebView wvWebview) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnContainer = btnContainer;
    this.imgDialogTitle = imgDialogTitle;
    this.tvDialogTitle = tvDialogTitle;
    this.wvWebview = wvWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MhealthWebDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the root is added by addView after inflation, so
   * the returned binding always wraps the layout's own root.
   */
  @NonNull
  public static MhealthWebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mhealth_web_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MhealthWebDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If wv_webview is the only missing child, the four earlier lookups still run and succeed
    // before the break, so the error names the earliest missing id in this order rather than
    // listing all.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.img_dialog_title;
      ImageView imgDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.wv_webview;
      WebView wvWebview = ViewBindings.findChildViewById(rootView, id);
      if (wvWebview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new MhealthWebDialogBinding((LinearLayout) rootView, btn, btnContainer, imgDialogTitle,
          tvDialogTitle, wvWebview);
    }
    // Converts the numeric id to its resource name so the exception message points to the id used
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
