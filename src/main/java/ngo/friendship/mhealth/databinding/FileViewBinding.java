/*
 * Gives typed access to the three text views and the icon of file_view under a RelativeLayout
 * root. inflate creates the view and passes it to bind. bind resolves TextView01, TextView02,
 * TextViewDate and fdIcon1 in that order, stops at the first absent one, and throws naming its
 * resource. A binding is built only when all four are found.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class FileViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout IDs, so TextView01 keeps the capitalised form of its ID.
   */
  @NonNull
  public final TextView TextView01;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final TextView TextViewDate;

  /**
   * Bound from the ID fd_Icon1, which is renamed to fit field naming.
   */
  @NonNull
  public final ImageView fdIcon1;

  private FileViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView TextView01,
      @NonNull TextView TextView02, @NonNull TextView TextViewDate, @NonNull ImageView fdIcon1) {
    this.rootView = rootView;
    this.TextView01 = TextView01;
    this.TextView02 = TextView02;
    this.TextViewDate = TextViewDate;
    this.fdIcon1 = fdIcon1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the view detached while parent still shapes its layout params. The attach flag
    // is honoured by hand below.
    View root = inflater.inflate(R.layout.file_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in declaration order, so the first missing view decides the message. For
    // example, if TextViewDate and fd_Icon1 are both absent, TextViewDate is reported.
    missingId: {
      id = R.id.TextView01;
      TextView TextView01 = ViewBindings.findChildViewById(rootView, id);
      if (TextView01 == null) {
        break missingId;
      }

      id = R.id.TextView02;
      TextView TextView02 = ViewBindings.findChildViewById(rootView, id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.TextViewDate;
      TextView TextViewDate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDate == null) {
        break missingId;
      }

      id = R.id.fd_Icon1;
      ImageView fdIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (fdIcon1 == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new FileViewBinding((RelativeLayout) rootView, TextView01, TextView02, TextViewDate,
          fdIcon1);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
