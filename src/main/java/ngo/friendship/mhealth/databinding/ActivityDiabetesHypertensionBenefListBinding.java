/*
 * Binds the activity_diabetes_hypertension_benef_list layout without data binding. inflate creates
 * the view tree, and bind looks up the two required child views by id and wraps them with the root
 * in an immutable holder. If either child is missing, bind throws a NullPointerException that
 * names the missing resource, so a binding is never built with null fields.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ngo.friendship.mhealth.R;

public final class ActivityDiabetesHypertensionBenefListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonListLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityDiabetesHypertensionBenefListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonListLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.buttonListLayout = buttonListLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiabetesHypertensionBenefListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiabetesHypertensionBenefListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards. The parent still supplies layout
    // parameters, and attachment happens only when requested. If attachToParent is true and parent
    // is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_diabetes_hypertension_benef_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiabetesHypertensionBenefListBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so a missing view can be named in the exception.
    int id;
    // Each lookup breaks out of the labeled block on the first null. Control then skips the return
    // and reaches the throw below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.buttonListLayout;
      LinearLayout buttonListLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonListLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityDiabetesHypertensionBenefListBinding((LinearLayout) rootView,
          buttonListLayout, viewpager);
    }
    // getResourceName turns the numeric id into the "package:type/entry" form, so the message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
