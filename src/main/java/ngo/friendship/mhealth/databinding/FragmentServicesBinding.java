/*
 * Declares the typed view handles of the fragment_services layout and the static factories that
 * produce them. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_services, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores views that a
 * subclass has already found, so each field is final and set once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.MdiTextView;

public abstract class FragmentServicesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fbServiceAdd;

  @NonNull
  public final FragmentContainerView flServiceContent;

  @NonNull
  public final LinearLayout llTabAll;

  @NonNull
  public final LinearLayout llTabComplete;

  @NonNull
  public final LinearLayout llTabFollowUp;

  @NonNull
  public final LinearLayout llTabView;

  /**
   * Unlike the other two tab icons, which are ImageView, this one is an MdiTextView, so code that
   * changes tab icons cannot treat all three tabs the same way.
   */
  @NonNull
  public final MdiTextView mdiTabAll;

  @NonNull
  public final ImageView mdiTabComplete;

  @NonNull
  public final ImageView mdiTabFollowUpIcon;

  @NonNull
  public final TextView tvTabAll;

  @NonNull
  public final TextView tvTabComplete;

  @NonNull
  public final TextView tvTabFollowUp;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the implementation
   * passes 0. The parameters are taken by position, so callers must keep this exact order.
   */
  protected FragmentServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fbServiceAdd, FragmentContainerView flServiceContent,
      LinearLayout llTabAll, LinearLayout llTabComplete, LinearLayout llTabFollowUp,
      LinearLayout llTabView, MdiTextView mdiTabAll, ImageView mdiTabComplete,
      ImageView mdiTabFollowUpIcon, TextView tvTabAll, TextView tvTabComplete, TextView tvTabFollowUp
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbServiceAdd = fbServiceAdd;
    this.flServiceContent = flServiceContent;
    this.llTabAll = llTabAll;
    this.llTabComplete = llTabComplete;
    this.llTabFollowUp = llTabFollowUp;
    this.llTabView = llTabView;
    this.mdiTabAll = mdiTabAll;
    this.mdiTabComplete = mdiTabComplete;
    this.mdiTabFollowUpIcon = mdiTabFollowUpIcon;
    this.tvTabAll = tvTabAll;
    this.tvTabComplete = tvTabComplete;
    this.tvTabFollowUp = tvTabFollowUp;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the LayoutInflater meaning: when true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is taken from inflateInternal, which looks up the binding for
    // R.layout.fragment_services with the given component.
    return ViewDataBinding.<FragmentServicesBinding>inflateInternal(inflater, R.layout.fragment_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is not attached and the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServicesBinding>inflateInternal(inflater, R.layout.fragment_services, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_services, such as a fragment's existing
   * view.
   */
  public static FragmentServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view under R.layout.fragment_services and casts it
    // to this type.
    return (FragmentServicesBinding)bind(component, view, R.layout.fragment_services);
  }
}
