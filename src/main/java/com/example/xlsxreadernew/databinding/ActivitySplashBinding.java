/*
 * Holds the activity_splash views: a nested binding for the included ad layout, a Lottie animation
 * view, and the text, image and container views around them. The inflate overloads inflate the
 * layout and hand the root to bind. bind resolves each id in a fixed order and builds the holder
 * only when all six lookups succeed. A missing id stops the sequence and raises an error carrying
 * that id's resource name.
 */
package com.example.xlsxreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.xlsxreadernew.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but a second binding built over the included layout's root, so the included
   * layout's children are reached through this object.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayout;

  @NonNull
  public final AppCompatTextView letsStart;

  @NonNull
  public final ConstraintLayout letsStartConstraint;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final AppCompatImageView xlsImage;

  @NonNull
  public final AppCompatTextView xlsxText;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayout,
      @NonNull AppCompatTextView letsStart, @NonNull ConstraintLayout letsStartConstraint,
      @NonNull LottieAnimationView loading, @NonNull AppCompatImageView xlsImage,
      @NonNull AppCompatTextView xlsxText) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.letsStart = letsStart;
    this.letsStartConstraint = letsStartConstraint;
    this.loading = loading;
    this.xlsImage = xlsImage;
    this.xlsxText = xlsxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies LayoutParams here. Attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.ad_layout;
      // Fetched as a plain View because only its presence is checked here; its children are
      // resolved by the nested binding.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is created even when a later id
      // turns out to be missing and the holder is never built.
      IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

      id = R.id.lets_start;
      AppCompatTextView letsStart = ViewBindings.findChildViewById(rootView, id);
      if (letsStart == null) {
        break missingId;
      }

      id = R.id.lets_start_constraint;
      ConstraintLayout letsStartConstraint = ViewBindings.findChildViewById(rootView, id);
      if (letsStartConstraint == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.xls_image;
      AppCompatImageView xlsImage = ViewBindings.findChildViewById(rootView, id);
      if (xlsImage == null) {
        break missingId;
      }

      id = R.id.xlsx_text;
      AppCompatTextView xlsxText = ViewBindings.findChildViewById(rootView, id);
      if (xlsxText == null) {
        break missingId;
      }

      // All lookups passed; rootView must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, binding_adLayout, letsStart,
          letsStartConstraint, loading, xlsImage, xlsxText);
    }
    // For example, if loading is absent, id was last set to R.id.loading, so the message names
    // that id and not the earlier ones that were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
