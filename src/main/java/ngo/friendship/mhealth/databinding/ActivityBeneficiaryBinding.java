/*
 * Binds the activity_beneficiary layout to typed fields. inflate builds the view tree from the
 * layout and hands its root to bind. bind looks up each required child by id and passes them all
 * to the private constructor. A binding only exists once every listed view has been found, so
 * callers can use the public fields without null checks. The fields are final and set once, and
 * getRoot returns the ConstraintLayout at the top of that tree.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.MdiTextView;

/**
 * Holds view references only; it adds no listeners and changes no view, so all behaviour comes
 * from code that reads these fields.
 */
public final class ActivityBeneficiaryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract; its type
   * requires the layout's top element to be a ConstraintLayout, because bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final HorizontalScrollView hscView;

  @NonNull
  public final LinearLayout llTabAll;

  @NonNull
  public final LinearLayout llTabCoupleList;

  @NonNull
  public final LinearLayout llTabMaternalMother;

  @NonNull
  public final LinearLayout llTabNeonatal;

  @NonNull
  public final LinearLayout llTabNeonatal12;

  @NonNull
  public final LinearLayout llTabTotalFemaleList;

  @NonNull
  public final LinearLayout llTabTotalMaleList;

  @NonNull
  public final LinearLayout llTabView;

  @NonNull
  public final MdiTextView mdiTabAllIcon;

  @NonNull
  public final MdiTextView mdiTabCoupleListIcon;

  @NonNull
  public final MdiTextView mdiTabMaternalMotherIcon;

  @NonNull
  public final MdiTextView mdiTabNeonatal12Icon;

  @NonNull
  public final MdiTextView mdiTabNeonatalIcon;

  @NonNull
  public final MdiTextView mdiTabTotalFemaleIcon;

  @NonNull
  public final MdiTextView mdiTabTotalMaleIcon;

  @NonNull
  public final TextView tvTabAll;

  @NonNull
  public final TextView tvTabAllCount;

  @NonNull
  public final TextView tvTabCoupleList;

  @NonNull
  public final TextView tvTabMaternalMother;

  @NonNull
  public final TextView tvTabNeonatal;

  @NonNull
  public final TextView tvTabNeonatal12;

  @NonNull
  public final TextView tvTabTFemale;

  @NonNull
  public final TextView tvTabTMale;

  /**
   * Private so that instances come only from bind, which ensures every argument is a view found
   * under the root; the constructor stores the references and checks nothing itself.
   */
  private ActivityBeneficiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull HorizontalScrollView hscView, @NonNull LinearLayout llTabAll,
      @NonNull LinearLayout llTabCoupleList, @NonNull LinearLayout llTabMaternalMother,
      @NonNull LinearLayout llTabNeonatal, @NonNull LinearLayout llTabNeonatal12,
      @NonNull LinearLayout llTabTotalFemaleList, @NonNull LinearLayout llTabTotalMaleList,
      @NonNull LinearLayout llTabView, @NonNull MdiTextView mdiTabAllIcon,
      @NonNull MdiTextView mdiTabCoupleListIcon, @NonNull MdiTextView mdiTabMaternalMotherIcon,
      @NonNull MdiTextView mdiTabNeonatal12Icon, @NonNull MdiTextView mdiTabNeonatalIcon,
      @NonNull MdiTextView mdiTabTotalFemaleIcon, @NonNull MdiTextView mdiTabTotalMaleIcon,
      @NonNull TextView tvTabAll, @NonNull TextView tvTabAllCount,
      @NonNull TextView tvTabCoupleList, @NonNull TextView tvTabMaternalMother,
      @NonNull TextView tvTabNeonatal, @NonNull TextView tvTabNeonatal12,
      @NonNull TextView tvTabTFemale, @NonNull TextView tvTabTMale) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.hscView = hscView;
    this.llTabAll = llTabAll;
    this.llTabCoupleList = llTabCoupleList;
    this.llTabMaternalMother = llTabMaternalMother;
    this.llTabNeonatal = llTabNeonatal;
    this.llTabNeonatal12 = llTabNeonatal12;
    this.llTabTotalFemaleList = llTabTotalFemaleList;
    this.llTabTotalMaleList = llTabTotalMaleList;
    this.llTabView = llTabView;
    this.mdiTabAllIcon = mdiTabAllIcon;
    this.mdiTabCoupleListIcon = mdiTabCoupleListIcon;
    this.mdiTabMaternalMotherIcon = mdiTabMaternalMotherIcon;
    this.mdiTabNeonatal12Icon = mdiTabNeonatal12Icon;
    this.mdiTabNeonatalIcon = mdiTabNeonatalIcon;
    this.mdiTabTotalFemaleIcon = mdiTabTotalFemaleIcon;
    this.mdiTabTotalMaleIcon = mdiTabTotalMaleIcon;
    this.tvTabAll = tvTabAll;
    this.tvTabAllCount = tvTabAllCount;
    this.tvTabCoupleList = tvTabCoupleList;
    this.tvTabMaternalMother = tvTabMaternalMother;
    this.tvTabNeonatal = tvTabNeonatal;
    this.tvTabNeonatal12 = tvTabNeonatal12;
    this.tvTabTFemale = tvTabTFemale;
    this.tvTabTMale = tvTabTMale;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to ConstraintLayout instead of the
   * interface's plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is inflated detached and without layout params taken from a
   * parent, so the caller must add it to the screen, for example through getRoot.
   */
  @NonNull
  public static ActivityBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it; attachToParent true needs a non-null parent,
   * because the root is added with parent.addView.
   */
  @NonNull
  public static ActivityBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from parent without attaching it. Attaching is done separately below, so the View returned
    // here is always the layout root and never parent.
    View root = inflater.inflate(R.layout.activity_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, and by then the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on a view that already exists, such as one inflated elsewhere. rootView must be the
   * layout's ConstraintLayout root; otherwise the cast in the final return fails with
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ActivityBeneficiaryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    // Checks run in a fixed order, fragmentContainer first and tvTabTMale last, so when several
    // ids are absent only the earliest in this order is reported. For example, with both
    // ll_tab_all and tv_tab_all gone, the exception names ll_tab_all.
    missingId: {
      id = R.id.fragmentContainer;
      // A null result means no view with this id exists under rootView. The typed local relies on
      // the found view being a FragmentContainerView; a view of another class fails the assignment
      // with ClassCastException.
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.hsc_view;
      HorizontalScrollView hscView = ViewBindings.findChildViewById(rootView, id);
      if (hscView == null) {
        break missingId;
      }

      id = R.id.ll_tab_all;
      LinearLayout llTabAll = ViewBindings.findChildViewById(rootView, id);
      if (llTabAll == null) {
        break missingId;
      }

      // Ids mix underscore and camel-case spellings, such as ll_tab_all beside llTabCoupleList;
      // each must match the layout's id exactly, whatever the field is called.
      id = R.id.llTabCoupleList;
      LinearLayout llTabCoupleList = ViewBindings.findChildViewById(rootView, id);
      if (llTabCoupleList == null) {
        break missingId;
      }

      id = R.id.ll_tab_maternal_mother;
      LinearLayout llTabMaternalMother = ViewBindings.findChildViewById(rootView, id);
      if (llTabMaternalMother == null) {
        break missingId;
      }

      id = R.id.ll_tab_neonatal;
      LinearLayout llTabNeonatal = ViewBindings.findChildViewById(rootView, id);
      if (llTabNeonatal == null) {
        break missingId;
      }

      id = R.id.llTabNeonatal12;
      LinearLayout llTabNeonatal12 = ViewBindings.findChildViewById(rootView, id);
      if (llTabNeonatal12 == null) {
        break missingId;
      }

      id = R.id.llTabTotalFemaleList;
      LinearLayout llTabTotalFemaleList = ViewBindings.findChildViewById(rootView, id);
      if (llTabTotalFemaleList == null) {
        break missingId;
      }

      id = R.id.llTabTotalMaleList;
      LinearLayout llTabTotalMaleList = ViewBindings.findChildViewById(rootView, id);
      if (llTabTotalMaleList == null) {
        break missingId;
      }

      id = R.id.ll_tab_view;
      LinearLayout llTabView = ViewBindings.findChildViewById(rootView, id);
      if (llTabView == null) {
        break missingId;
      }

      id = R.id.mdi_tab_all_icon;
      MdiTextView mdiTabAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (mdiTabAllIcon == null) {
        break missingId;
      }

      id = R.id.mdiTabCoupleList_icon;
      MdiTextView mdiTabCoupleListIcon = ViewBindings.findChildViewById(rootView, id);
      if (mdiTabCoupleListIcon == null) {
        break missingId;
      }

      id = R.id.mdi_tab_maternal_mother_icon;
      MdiTextView mdiTabMaternalMotherIcon = ViewBindings.findChildViewById(rootView, id);
      if (mdiTabMaternalMotherIcon == null) {
        break missingId;
      }

      id = R.id.mdiTabNeonatal12Icon;
      MdiTextView mdiTabNeonatal12Icon = ViewBindings.findChildViewById(rootView, id);
      if (mdiTabNeonatal12Icon == null) {
        break missingId;
      }

      id = R.id.mdi_tab_neonatal_icon;
      MdiTextView mdiTabNeonatalIcon = ViewBindings.findChildViewById(rootView, id);
      if (mdiTabNeonatalIcon == null) {
        break missingId;
      }

      id = R.id.mdiTabTotalFemaleIcon;
      MdiTextView mdiTabTotalFemaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (mdiTabTotalFemaleIcon == null) {
        break missingId;
      }

      id = R.id.mdiTabTotalMaleIcon;
      MdiTextView mdiTabTotalMaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (mdiTabTotalMaleIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_all;
      TextView tvTabAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAll == null) {
        break missingId;
      }

      id = R.id.tv_tab_all_count;
      TextView tvTabAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAllCount == null) {
        break missingId;
      }

      id = R.id.tvTabCoupleList;
      TextView tvTabCoupleList = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCoupleList == null) {
        break missingId;
      }

      id = R.id.tv_tab_maternal_mother;
      TextView tvTabMaternalMother = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMaternalMother == null) {
        break missingId;
      }

      id = R.id.tvTabNeonatal;
      TextView tvTabNeonatal = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNeonatal == null) {
        break missingId;
      }

      id = R.id.tvTabNeonatal12;
      TextView tvTabNeonatal12 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNeonatal12 == null) {
        break missingId;
      }

      id = R.id.tvTabTFemale;
      TextView tvTabTFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTFemale == null) {
        break missingId;
      }

      id = R.id.tvTabTMale;
      TextView tvTabTMale = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTMale == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded, so every argument is non-null, as the @NonNull
      // fields require.
      return new ActivityBeneficiaryBinding((ConstraintLayout) rootView, fragmentContainer,
          hscView, llTabAll, llTabCoupleList, llTabMaternalMother, llTabNeonatal,
          llTabNeonatal12, llTabTotalFemaleList, llTabTotalMaleList, llTabView, mdiTabAllIcon,
          mdiTabCoupleListIcon, mdiTabMaternalMotherIcon, mdiTabNeonatal12Icon, mdiTabNeonatalIcon,
          mdiTabTotalFemaleIcon, mdiTabTotalMaleIcon, tvTabAll, tvTabAllCount, tvTabCoupleList,
          tvTabMaternalMother, tvTabNeonatal, tvTabNeonatal12, tvTabTFemale, tvTabTMale);
    }
    // Reached only through a break, so id holds the first missing id; getResourceName turns it
    // into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id fails at once here instead of producing a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
