/*
 * Binds the my_service_category_item_row layout, whose ConstraintLayout root contains a CardView
 * and an AppCompatTextView. inflate creates the row, and bind resolves both children by id. It
 * returns an instance only when both exist and otherwise throws NullPointerException with the
 * missing id's name.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class MyServiceCategoryItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView textViewContent;

  private MyServiceCategoryItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull AppCompatTextView textViewContent) {
    this.rootView = rootView;
    this.card = card;
    this.textViewContent = textViewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyServiceCategoryItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params from that parent while
   * leaving it unattached; passing true requires a non-null parent.
   */
  @NonNull
  public static MyServiceCategoryItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_service_category_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyServiceCategoryItemRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // card is checked first, so when both children are absent the message names card.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      AppCompatTextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException.
      return new MyServiceCategoryItemRowBinding((ConstraintLayout) rootView, card,
          textViewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
