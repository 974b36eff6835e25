/*
 * Holds typed references to the views of the app_activity layout, so callers do not repeat id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * each required child by id and wraps the nested ad include in its own binding. If any child is
 * absent, it throws and names the missing id's resource. The root is a CoordinatorLayout and is
 * exposed both through getRoot and as the public parent field.
 */
package com.evtavo.office.officereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xlsxreadernew.databinding.IncludeSmallNativeAdLayoutBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evtavo.office.officereader.R;

public final class AppActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout appFrame;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final AppCompatImageView enterFullScreen;

  @NonNull
  public final FloatingActionButton exitFullScreen;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeLay;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final CoordinatorLayout parent;

  @NonNull
  public final ImageView shareFile;

  @NonNull
  public final ConstraintLayout toolbarApp;

  /**
   * Only bind calls this, after every view has been found, so no field is ever left null.
   */
  private AppActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout appFrame,
      @NonNull ImageView backBtn, @NonNull AppCompatImageView enterFullScreen,
      @NonNull FloatingActionButton exitFullScreen, @NonNull TextView headerText,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeLay, @NonNull CoordinatorLayout parent,
      @NonNull ImageView shareFile, @NonNull ConstraintLayout toolbarApp) {
    this.rootView = rootView;
    this.appFrame = appFrame;
    this.backBtn = backBtn;
    this.enterFullScreen = enterFullScreen;
    this.exitFullScreen = exitFullScreen;
    this.headerText = headerText;
    this.nativeLay = nativeLay;
    this.parent = parent;
    this.shareFile = shareFile;
    this.toolbarApp = toolbarApp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and has no container to build its layout
    // params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // Attaching is done by hand below, which is why a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.app_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. For
    // example, a layout lacking backBtn passes appFrame, breaks with id equal to R.id.backBtn, and
    // the message below names that resource.
    missingId: {
      id = R.id.appFrame;
      FrameLayout appFrame = ViewBindings.findChildViewById(rootView, id);
      if (appFrame == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.enterFullScreen;
      AppCompatImageView enterFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (enterFullScreen == null) {
        break missingId;
      }

      id = R.id.exitFullScreen;
      FloatingActionButton exitFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (exitFullScreen == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.native_lay;
      View native_lay = ViewBindings.findChildViewById(rootView, id);
      if (native_lay == null) {
        break missingId;
      }
      // The nested include gets its own binding, whose bind checks the views inside the ad layout.
      IncludeSmallNativeAdLayoutBinding binding_nativeLay = IncludeSmallNativeAdLayoutBinding.bind(native_lay);

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      CoordinatorLayout parent = (CoordinatorLayout) rootView;

      id = R.id.shareFile;
      ImageView shareFile = ViewBindings.findChildViewById(rootView, id);
      if (shareFile == null) {
        break missingId;
      }

      id = R.id.toolbarApp;
      ConstraintLayout toolbarApp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarApp == null) {
        break missingId;
      }

      return new AppActivityBinding((CoordinatorLayout) rootView, appFrame, backBtn, enterFullScreen,
          exitFullScreen, headerText, binding_nativeLay, parent, shareFile, toolbarApp);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
