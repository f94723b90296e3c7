/*
 * Base binding for the my products layout, holding a bottom navigation bar, a fragment container,
 * and a medicine sale image and label as public final fields. Instances come either from the
 * static inflate methods, which pass R.layout.activity_my_products to inflateInternal, or from
 * bind on an already inflated view. Either way, the fields are set once in the constructor and
 * never change.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ngo.friendship.mhealth.R;

public abstract class ActivityMyProductsBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ImageView btnMedicineSale;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TextView tvMedicineSale;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its observed-field tracking from
   * it.
   */
  protected ActivityMyProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNavigationView, ImageView btnMedicineSale, FragmentContainerView fragmentContainer, TextView tvMedicineSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.btnMedicineSale = btnMedicineSale;
    this.fragmentContainer = fragmentContainer;
    this.tvMedicineSale = tvMedicineSale;
  }

  @NonNull
  public static ActivityMyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fill in DataBindingUtil's default and delegate to the
    // deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyProductsBinding>inflateInternal(inflater, R.layout.activity_my_products, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ActivityMyProductsBinding>inflateInternal(inflater, R.layout.activity_my_products, null, false, component);
  }

  public static ActivityMyProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding runtime produce a binding for the view, and the cast
    // narrows it to this type.
    return (ActivityMyProductsBinding)bind(component, view, R.layout.activity_my_products);
  }
}
