/*
 * Wraps an inflated questionnaire_list_layout, exposing its two AppButtons and its ListView as
 * typed fields. Both inflate overloads end in bind, which finds each required child below the
 * root. It throws naming the first missing one, or otherwise builds the binding around a root cast
 * to LinearLayout. All references are fixed at construction.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;

public final class QuestionnaireListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton btnClose;

  @NonNull
  public final AppButton btnRetrieveData;

  @NonNull
  public final ListView lvQuestionnaireList;

  private QuestionnaireListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppButton btnClose, @NonNull AppButton btnRetrieveData,
      @NonNull ListView lvQuestionnaireList) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRetrieveData = btnRetrieveData;
    this.lvQuestionnaireList = lvQuestionnaireList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the new layout rather than the parent, while the
    // parent still supplies layout params; attaching is done explicitly below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.questionnaire_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here, skipping the return; id still holds the id that failed, so
    // the exception names it.
    missingId: {
      id = R.id.btn_close;
      // Only descendants of rootView's children are searched, and a view with this id but another
      // class fails the implicit cast with ClassCastException.
      AppButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_retrieve_data;
      AppButton btnRetrieveData = ViewBindings.findChildViewById(rootView, id);
      if (btnRetrieveData == null) {
        break missingId;
      }

      id = R.id.lv_questionnaire_list;
      ListView lvQuestionnaireList = ViewBindings.findChildViewById(rootView, id);
      if (lvQuestionnaireList == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or this cast throws ClassCastException.
      return new QuestionnaireListLayoutBinding((LinearLayout) rootView, btnClose, btnRetrieveData,
          lvQuestionnaireList);
    }
    // Converts the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
