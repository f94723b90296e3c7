/*
 * Binds the row_table_layout_feedback layout, whose root is a TableRow, to typed fields for nine
 * TextViews. The inflate overloads create the view tree and hand it to bind, which looks up each
 * TextView by id and builds the holder. The root row is stored twice, as rootView for getRoot and
 * as llRow, so both fields refer to the same object. Lookups run in a fixed order from tvValue1 to
 * tvValue9. The first absent view stops the search and is reported by its resource name in a
 * NullPointerException.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class RowTableLayoutFeedbackBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TableRow llRow;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValue6;

  @NonNull
  public final TextView tvValue7;

  @NonNull
  public final TextView tvValue8;

  @NonNull
  public final TextView tvValue9;

  private RowTableLayoutFeedbackBinding(@NonNull TableRow rootView, @NonNull TableRow llRow,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2, @NonNull TextView tvValue3,
      @NonNull TextView tvValue4, @NonNull TextView tvValue5, @NonNull TextView tvValue6,
      @NonNull TextView tvValue7, @NonNull TextView tvValue8, @NonNull TextView tvValue9) {
    this.rootView = rootView;
    this.llRow = llRow;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
    this.tvValue7 = tvValue7;
    this.tvValue8 = tvValue8;
    this.tvValue9 = tvValue9;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTableLayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTableLayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards if asked; the parent still
    // supplies layout params during inflation.
    View root = inflater.inflate(R.layout.row_table_layout_feedback, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTableLayoutFeedbackBinding bind(@NonNull View rootView) {
    // The root itself is the row, so a view whose root is not a TableRow fails this cast before
    // any child lookup.
    TableRow llRow = (TableRow) rootView;

    // id always holds the id of the lookup in progress, so code after the labelled block can name
    // the view that was missing; if tvValue4 is absent, id is R.id.tvValue4 when the break leaves
    // the block.
    int id;
    missingId: {
      id = R.id.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, R.id.tvValue1);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, R.id.tvValue2);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tvValue3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, R.id.tvValue3);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tvValue4;
      TextView tvValue4 = ViewBindings.findChildViewById(rootView, R.id.tvValue4);
      if (tvValue4 == null) {
        break missingId;
      }

      id = R.id.tvValue5;
      TextView tvValue5 = ViewBindings.findChildViewById(rootView, R.id.tvValue5);
      if (tvValue5 == null) {
        break missingId;
      }

      id = R.id.tvValue6;
      TextView tvValue6 = ViewBindings.findChildViewById(rootView, R.id.tvValue6);
      if (tvValue6 == null) {
        break missingId;
      }

      id = R.id.tvValue7;
      TextView tvValue7 = ViewBindings.findChildViewById(rootView, R.id.tvValue7);
      if (tvValue7 == null) {
        break missingId;
      }

      id = R.id.tvValue8;
      TextView tvValue8 = ViewBindings.findChildViewById(rootView, R.id.tvValue8);
      if (tvValue8 == null) {
        break missingId;
      }

      id = R.id.tvValue9;
      TextView tvValue9 = ViewBindings.findChildViewById(rootView, R.id.tvValue9);
      if (tvValue9 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new RowTableLayoutFeedbackBinding((TableRow) rootView, llRow, tvValue1, tvValue2,
          tvValue3, tvValue4, tvValue5, tvValue6, tvValue7, tvValue8, tvValue9);
    }
    // Turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
