/*
 * Holds typed references to the toolbar layout's back button, second image button, card container
 * and two text views, all found once in bind. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the first required view it cannot find. A caller therefore gets
 * either a complete binding or none.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnmHealth;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvTotalMedicinePrice;

  private CustomToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull ImageView btnmHealth, @NonNull LinearLayout llCard, @NonNull TextView tvProductTitle, @NonNull TextView tvTotalMedicinePrice) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnmHealth = btnmHealth;
    this.llCard = llCard;
    this.tvProductTitle = tvProductTitle;
    this.tvTotalMedicinePrice = tvTotalMedicinePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind can run on the new tree; the view is added to parent
    // afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so on any break id still names the view that
    // was missing. The ids are checked in a fixed order and the first absent one is reported.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnmHealth;
      ImageView btnmHealth = ViewBindings.findChildViewById(rootView, id);
      if (btnmHealth == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_medicine_price;
      TextView tvTotalMedicinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMedicinePrice == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root itself must be a LinearLayout.
      return new CustomToolbarBinding((LinearLayout) rootView, btnBack, btnmHealth, llCard, tvProductTitle, tvTotalMedicinePrice);
    }
    // Turns the numeric id into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
