/*
 * Holds typed references to the views of the app_bar_main layout, whose root is a
 * CoordinatorLayout, plus a nested binding for the included content_main layout. Both inflate
 * overloads end in bind. bind looks up every required child id in a fixed order and either builds
 * the binding or throws, naming the first id it could not find. Callers reach the views through
 * the public final fields and the root through getRoot.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import ngo.friendship.mhealth.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final ContentMainBinding contentMain;

  @NonNull
  public final FrameLayout flMaternal;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final ImageView ivClone;

  @NonNull
  public final CircularImageView ivHeadFcmPic;

  @NonNull
  public final LinearLayout llProfileHead;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFcmName;

  @NonNull
  public final TextView tvNetwork;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView cartBadge,
      @NonNull ContentMainBinding contentMain, @NonNull FrameLayout flMaternal,
      @NonNull ImageView imLogo, @NonNull ImageView ivClone,
      @NonNull CircularImageView ivHeadFcmPic, @NonNull LinearLayout llProfileHead,
      @NonNull Toolbar toolbar, @NonNull TextView tvFcmName, @NonNull TextView tvNetwork) {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
    this.contentMain = contentMain;
    this.flMaternal = flMaternal;
    this.imLogo = imLogo;
    this.ivClone = ivClone;
    this.ivHeadFcmPic = ivHeadFcmPic;
    this.llProfileHead = llProfileHead;
    this.toolbar = toolbar;
    this.tvFcmName = tvFcmName;
    this.tvNetwork = tvNetwork;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root takes no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params; addView then does the attaching and needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.cart_badge;
      TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.content_main;
      View contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then handed to ContentMainBinding.bind,
      // which may itself throw if that layout lacks its own required views.
      ContentMainBinding binding_contentMain = ContentMainBinding.bind(contentMain);

      id = R.id.flMaternal;
      FrameLayout flMaternal = ViewBindings.findChildViewById(rootView, id);
      if (flMaternal == null) {
        break missingId;
      }

      id = R.id.im_logo;
      ImageView imLogo = ViewBindings.findChildViewById(rootView, id);
      if (imLogo == null) {
        break missingId;
      }

      id = R.id.ivClone;
      ImageView ivClone = ViewBindings.findChildViewById(rootView, id);
      if (ivClone == null) {
        break missingId;
      }

      id = R.id.iv_head_fcm_pic;
      CircularImageView ivHeadFcmPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadFcmPic == null) {
        break missingId;
      }

      id = R.id.ll_profile_head;
      LinearLayout llProfileHead = ViewBindings.findChildViewById(rootView, id);
      if (llProfileHead == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_fcm_name;
      TextView tvFcmName = ViewBindings.findChildViewById(rootView, id);
      if (tvFcmName == null) {
        break missingId;
      }

      id = R.id.tvNetwork;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; a root of any other type gives a
      // ClassCastException here.
      return new AppBarMainBinding((CoordinatorLayout) rootView, cartBadge, binding_contentMain,
          flMaternal, imLogo, ivClone, ivHeadFcmPic, llProfileHead, toolbar, tvFcmName, tvNetwork);
    }
    // Turns the numeric id into its resource name for the message. For example, if cart_badge and
    // toolbar are both absent, only cart_badge is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
