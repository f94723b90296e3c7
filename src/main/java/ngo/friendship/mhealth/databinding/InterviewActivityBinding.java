/*
 * Wraps the interview_activity layout in a holder with typed fields. It exposes the previous and
 * next buttons, a scroll view, a question container and the nested binding of an included header.
 * `inflate` creates the tree from the layout resource. `bind` then finds each required child by
 * id, binds the header with `HeaderLayoutBinding.bind`, and builds the holder only when all five
 * are present. The root must be a `LinearLayout`, because `bind` casts it.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;

public final class InterviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppButton btnPrev;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final LinearLayout llQuestionView;

  @NonNull
  public final ScrollView svBody;

  private InterviewActivityBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnNext,
      @NonNull AppButton btnPrev, @NonNull HeaderLayoutBinding headerLayout,
      @NonNull LinearLayout llQuestionView, @NonNull ScrollView svBody) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.headerLayout = headerLayout;
    this.llQuestionView = llQuestionView;
    this.svBody = svBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the screen's root comes back detached, ready to be set as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, so that `bind` receives the layout
    // root and not the parent that `LayoutInflater` would return with attach true.
    View root = inflater.inflate(R.layout.interview_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterviewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A missing view breaks out of this labelled block with id set to the lookup that failed. The
    // return inside runs only after all five children, and the header binding, are in hand.
    missingId: {
      id = R.id.btn_next;
      AppButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      AppButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // Found as a plain `View` because header_layout is an included layout. Its own children are
      // bound by `HeaderLayoutBinding` once the lookup succeeds.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Runs only after the null check. Example: if header_layout is absent, id is
      // R.id.header_layout and the break skips this call and the remaining lookups.
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.ll_question_view;
      LinearLayout llQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionView == null) {
        break missingId;
      }

      id = R.id.sv_body;
      ScrollView svBody = ViewBindings.findChildViewById(rootView, id);
      if (svBody == null) {
        break missingId;
      }

      return new InterviewActivityBinding((LinearLayout) rootView, btnNext, btnPrev,
          binding_headerLayout, llQuestionView, svBody);
    }
    // Resolves the failed id to its full resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
