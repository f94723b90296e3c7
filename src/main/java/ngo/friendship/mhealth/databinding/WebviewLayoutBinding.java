package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ngo.friendship.mhealth.R;

/**
 * Data-binding base for R.layout.webview_layout. The fields point at the ConstraintLayout root and
 * the WebView. Instances come from the static inflate and bind factories, not from this
 * constructor.
 */
public abstract class WebviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final WebView mWebView;

  protected WebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ll, WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.mWebView = mWebView;
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. A specific component can be passed only
    // through the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebviewLayoutBinding>inflateInternal(inflater, R.layout.webview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflate(inflater, null, false) with the default component, so the view is never
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebviewLayoutBinding>inflateInternal(inflater, R.layout.webview_layout, null, false, component);
  }

  public static WebviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use {@link #bind(View)}
   */
  @Deprecated
  public static WebviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebviewLayoutBinding)bind(component, view, R.layout.webview_layout);
  }
}
