/*
 * Holds a typed reference to the single RecyclerView of the fragment_my_service layout, whose root
 * is a ConstraintLayout. Both inflate methods end in bind, which finds rv_service by id and throws
 * a NullPointerException naming that id if it is absent.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class FragmentMyServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvService;

  private FragmentMyServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvService) {
    this.rootView = rootView;
    this.rvService = rvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by hand so that bind receives
    // the layout root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyServiceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, with id still set to rv_service.
    missingId: {
      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentMyServiceBinding((ConstraintLayout) rootView, rvService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
