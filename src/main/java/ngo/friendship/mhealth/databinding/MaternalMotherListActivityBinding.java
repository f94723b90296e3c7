/*
 * Declares the data-binding base type for the maternal_mother_list_activity layout, holding its
 * floating action button, its RecyclerView and the binding of an included not-found layout. Every
 * inflate and bind overload ends in the ViewDataBinding helpers with this layout's resource id.
 * The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). MaternalMotherListActivityBindingImpl supplies the views
 * through the protected constructor.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ngo.friendship.mhealth.R;

public abstract class MaternalMotherListActivityBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabMaternal;

  @NonNull
  public final RecyclerView rvService;

  /**
   * Binding of a nested layout, so its own views are reached through this object and not directly.
   */
  @NonNull
  public final DataNotFoundBinding serviceItemNotFound;

  /**
   * _localFieldCount is the number of observable slots the base class tracks;
   * MaternalMotherListActivityBindingImpl passes 0.
   */
  protected MaternalMotherListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabMaternal, RecyclerView rvService,
      DataNotFoundBinding serviceItemNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabMaternal = fabMaternal;
    this.rvService = rvService;
    this.serviceItemNotFound = serviceItemNotFound;
  }

  @NonNull
  public static MaternalMotherListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaternalMotherListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to the inflater here, so when it is true the root ViewGroup
    // must not be null.
    return ViewDataBinding.<MaternalMotherListActivityBinding>inflateInternal(inflater, R.layout.maternal_mother_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MaternalMotherListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaternalMotherListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaternalMotherListActivityBinding>inflateInternal(inflater, R.layout.maternal_mother_list_activity, null, false, component);
  }

  public static MaternalMotherListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaternalMotherListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from maternal_mother_list_activity; a view from
    // another layout fails here or inside bind.
    return (MaternalMotherListActivityBinding)bind(component, view, R.layout.maternal_mother_list_activity);
  }
}
