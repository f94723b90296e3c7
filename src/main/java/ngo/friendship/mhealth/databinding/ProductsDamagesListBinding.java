/*
 * Wraps an inflated products_damages_list layout so callers reach its thirteen child views through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind, which looks
 * up each required child below the root in a fixed order. It either builds the binding with all of
 * them or throws naming the first child it could not find. The root must be a RelativeLayout,
 * since bind casts it, and every field is set once in the private constructor and never
 * reassigned.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class ProductsDamagesListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView decrease;

  @NonNull
  public final CardView increase;

  @NonNull
  public final CardView increaseBlue;

  @NonNull
  public final LinearLayout lastList;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout listLast;

  @NonNull
  public final TextView mAmount;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final TextView mStock;

  @NonNull
  public final EditText mValue;

  @NonNull
  public final ImageView medicineBookmark;

  @NonNull
  public final TextView medicineName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  /**
   * Private, so instances come only from bind, directly or through inflate, which passes a
   * non-null view for every argument.
   */
  private ProductsDamagesListBinding(@NonNull RelativeLayout rootView, @NonNull CardView decrease,
      @NonNull CardView increase, @NonNull CardView increaseBlue, @NonNull LinearLayout lastList,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout listLast,
      @NonNull TextView mAmount, @NonNull TextView mPrice, @NonNull TextView mStock,
      @NonNull EditText mValue, @NonNull ImageView medicineBookmark,
      @NonNull TextView medicineName, @NonNull View separator) {
    this.rootView = rootView;
    this.decrease = decrease;
    this.increase = increase;
    this.increaseBlue = increaseBlue;
    this.lastList = lastList;
    this.linearLayout1 = linearLayout1;
    this.listLast = listLast;
    this.mAmount = mAmount;
    this.mPrice = mPrice;
    this.mStock = mStock;
    this.mValue = mValue;
    this.medicineBookmark = medicineBookmark;
    this.medicineName = medicineName;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsDamagesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument overload when the row goes into a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsDamagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because LayoutInflater would
    // otherwise return the parent instead of the new row, and bind needs the row itself; the
    // parent is still passed so the row's layout params are created for it.
    View root = inflater.inflate(R.layout.products_damages_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsDamagesListBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds exactly the id of the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this block and skips the return, falling through to the
    // exception below; lookups run in field order, so only the first missing child is reported.
    missingId: {
      id = R.id.decrease;
      // findChildViewById searches only below rootView's children, not rootView itself, and
      // returns null when rootView is not a ViewGroup; a view with this id but another class fails
      // the implicit cast with ClassCastException.
      CardView decrease = ViewBindings.findChildViewById(rootView, id);
      if (decrease == null) {
        break missingId;
      }

      id = R.id.increase;
      CardView increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.increaseBlue;
      CardView increaseBlue = ViewBindings.findChildViewById(rootView, id);
      if (increaseBlue == null) {
        break missingId;
      }

      id = R.id.last_list;
      LinearLayout lastList = ViewBindings.findChildViewById(rootView, id);
      if (lastList == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.list_last;
      LinearLayout listLast = ViewBindings.findChildViewById(rootView, id);
      if (listLast == null) {
        break missingId;
      }

      id = R.id.mAmount;
      TextView mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mPrice;
      TextView mPrice = ViewBindings.findChildViewById(rootView, id);
      if (mPrice == null) {
        break missingId;
      }

      id = R.id.mStock;
      TextView mStock = ViewBindings.findChildViewById(rootView, id);
      if (mStock == null) {
        break missingId;
      }

      id = R.id.mValue;
      EditText mValue = ViewBindings.findChildViewById(rootView, id);
      if (mValue == null) {
        break missingId;
      }

      id = R.id.medicine_bookmark;
      ImageView medicineBookmark = ViewBindings.findChildViewById(rootView, id);
      if (medicineBookmark == null) {
        break missingId;
      }

      id = R.id.medicine_name;
      TextView medicineName = ViewBindings.findChildViewById(rootView, id);
      if (medicineName == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; a root of another type fails here with
      // ClassCastException after every lookup has succeeded.
      return new ProductsDamagesListBinding((RelativeLayout) rootView, decrease, increase,
          increaseBlue, lastList, linearLayout1, listLast, mAmount, mPrice, mStock, mValue,
          medicineBookmark, medicineName, separator);
    }
    // getResourceName turns the numeric id into its full package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
