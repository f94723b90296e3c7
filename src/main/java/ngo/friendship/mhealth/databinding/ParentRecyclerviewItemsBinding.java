/*
 * Wraps the parent_recyclerview_items layout, whose ConstraintLayout root holds a RecyclerView and
 * a TextView. Callers either inflate the layout, which then calls bind, or bind a view that is
 * already inflated. bind resolves both children by ID and throws if either is absent, so a
 * returned instance always has non-null fields.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

/**
 * A ViewBinding creates a class, which provides access to all the Views in a
 * given layout with a direct
 * reference, eliminating the need for findViewById.
 */
public final class ParentRecyclerviewItemsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ChildRV;

  @NonNull
  public final TextView ServiceCategory;

  private ParentRecyclerviewItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ChildRV, @NonNull TextView ServiceCategory) {
    this.rootView = rootView;
    this.ChildRV = ChildRV;
    this.ServiceCategory = ServiceCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentRecyclerviewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentRecyclerviewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout parameters while attaching is done
    // explicitly below. Passing true for attachToParent requires a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.parent_recyclerview_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentRecyclerviewItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of the labeled block
    // leaves id naming the first missing view.
    missingId: {
      id = R.id.Child_RV;
      RecyclerView ChildRV = ViewBindings.findChildViewById(rootView, id);
      if (ChildRV == null) {
        break missingId;
      }

      id = R.id.Service_category;
      TextView ServiceCategory = ViewBindings.findChildViewById(rootView, id);
      if (ServiceCategory == null) {
        break missingId;
      }

      return new ParentRecyclerviewItemsBinding((ConstraintLayout) rootView, ChildRV,
          ServiceCategory);
    }
    // getResourceName yields the full name, of the form package:id/Service_category, and that name
    // goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
