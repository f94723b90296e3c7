/*
 * Binds the my_service_category_row layout: a ConstraintLayout root with an AppCompatTextView and
 * a RecyclerView. inflate creates the hierarchy and passes it to bind. bind finds both children by
 * id and returns an instance, or throws NullPointerException with the resource name of the first
 * id it cannot find.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class MyServiceCategoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView categoryName;

  /**
   * Only the view is bound; no adapter or layout manager is set on it here, so callers supply
   * them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private MyServiceCategoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView categoryName, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyServiceCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent only supplies layout params; with true it must be
   * non-null, since addView is called on it after inflation.
   */
  @NonNull
  public static MyServiceCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_service_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyServiceCategoryRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // categoryName is searched before recyclerView, so if both are missing the error names
    // categoryName.
    missingId: {
      id = R.id.categoryName;
      AppCompatTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MyServiceCategoryRowBinding((ConstraintLayout) rootView, categoryName,
          recyclerView);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
