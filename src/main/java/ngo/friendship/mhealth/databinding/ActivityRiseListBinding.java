/*
 * Exposes the views of the activity_rise_list layout as public final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory goes through ViewDataBinding, which maps the layout id to a concrete subclass and hands
 * that subclass the views it found. The constructor fills every field once, and no field is
 * reassigned afterwards. The layout declares no variables, so the binding only gives callers typed
 * access to its headings, count labels, row container and bottom navigation controls.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;

/**
 * Abstract so that ViewDataBinding can create a subclass that holds the per-instance binding
 * state. Callers only use these fields and the static factories.
 */
public abstract class ActivityRiseListBinding extends ViewDataBinding {
  @NonNull
  public final TextView approvedItem;

  @NonNull
  public final TextView approvedItem2;

  @NonNull
  public final LinearLayout bottomAppBar;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final AppButton btnClose;

  @NonNull
  public final AppCompatImageButton btnHome;

  @NonNull
  public final TextView btnRetrieveData;

  @NonNull
  public final TextView canceledItem;

  @NonNull
  public final TextView canceledItem2;

  @NonNull
  public final ConstraintLayout clBottomNav;

  @NonNull
  public final TextView discgpachItem;

  @NonNull
  public final TextView discgpachItem2;

  @NonNull
  public final ExtendedFloatingActionButton floatingActionButton2;

  @NonNull
  public final TextView initeatedItems;

  @NonNull
  public final TextView initeatedItems2;

  @NonNull
  public final LinearLayout layoutHeading1;

  /**
   * Container view that nothing in this binding adds children to, so callers must fill it
   * themselves.
   */
  @NonNull
  public final LinearLayout llRequisitionRowContainer;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView viewStock;

  @NonNull
  public final TextView waitforReceivedItem;

  @NonNull
  public final TextView waitforReceivedItem2;

  /**
   * Receives every view the subclass has already located and stores each one in its field.
   * _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected ActivityRiseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView approvedItem, TextView approvedItem2, LinearLayout bottomAppBar,
      BottomNavigationView bottomNavigationView, AppButton btnClose,
      AppCompatImageButton btnHome, TextView btnRetrieveData, TextView canceledItem,
      TextView canceledItem2, ConstraintLayout clBottomNav, TextView discgpachItem,
      TextView discgpachItem2, ExtendedFloatingActionButton floatingActionButton2,
      TextView initeatedItems, TextView initeatedItems2, LinearLayout layoutHeading1,
      LinearLayout llRequisitionRowContainer, TextView tvHome, TextView viewStock,
      TextView waitforReceivedItem, TextView waitforReceivedItem2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvedItem = approvedItem;
    this.approvedItem2 = approvedItem2;
    this.bottomAppBar = bottomAppBar;
    this.bottomNavigationView = bottomNavigationView;
    this.btnClose = btnClose;
    this.btnHome = btnHome;
    this.btnRetrieveData = btnRetrieveData;
    this.canceledItem = canceledItem;
    this.canceledItem2 = canceledItem2;
    this.clBottomNav = clBottomNav;
    this.discgpachItem = discgpachItem;
    this.discgpachItem2 = discgpachItem2;
    this.floatingActionButton2 = floatingActionButton2;
    this.initeatedItems = initeatedItems;
    this.initeatedItems2 = initeatedItems2;
    this.layoutHeading1 = layoutHeading1;
    this.llRequisitionRowContainer = llRequisitionRowContainer;
    this.tvHome = tvHome;
    this.viewStock = viewStock;
    this.waitforReceivedItem = waitforReceivedItem;
    this.waitforReceivedItem2 = waitforReceivedItem2;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the inflated tree is added
   * to root. When it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRiseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends either here or in its parentless twin below. inflateInternal
   * inflates the layout id and returns the binding created for it, typed as this class.
   */
  @Deprecated
  @NonNull
  public static ActivityRiseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRiseListBinding>inflateInternal(inflater, R.layout.activity_rise_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no layout parameters from
   * a container until the caller adds it to one.
   */
  @NonNull
  public static ActivityRiseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRiseListBinding>inflateInternal(inflater, R.layout.activity_rise_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_rise_list, using the default component.
   * The view must come from that layout.
   */
  @NonNull
  public static ActivityRiseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (ActivityRiseListBinding)bind(component, view, R.layout.activity_rise_list);
  }
}
