/*
 * Binds the dialog_exit layout: two text views, a container, buttons named no and yes, and a
 * nested binding for the included ad layout. inflate produces the root and delegates to bind. bind
 * checks Exit_text first, then the ad layout, then the rest, and builds the holder only after all
 * six lookups return views. The first absent id is reported by resource name in a
 * NullPointerException.
 */
package com.example.xlsxreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xlsxreadernew.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ExitText;

  /**
   * Holds a binding over the included layout rather than its root view; it is the same
   * IncludeSmallNativeAdLayoutBinding type that ActivitySplashBinding uses for its ad_layout.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayout;

  @NonNull
  public final AppCompatTextView areUSure;

  @NonNull
  public final ConstraintLayout buttonsConstraint;

  @NonNull
  public final AppCompatButton no;

  @NonNull
  public final AppCompatButton yes;

  private DialogExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ExitText, @NonNull IncludeSmallNativeAdLayoutBinding adLayout,
      @NonNull AppCompatTextView areUSure, @NonNull ConstraintLayout buttonsConstraint,
      @NonNull AppCompatButton no, @NonNull AppCompatButton yes) {
    this.rootView = rootView;
    this.ExitText = ExitText;
    this.adLayout = adLayout;
    this.areUSure = areUSure;
    this.buttonsConstraint = buttonsConstraint;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below. parent is only consulted for LayoutParams and must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.Exit_text;
      AppCompatTextView ExitText = ViewBindings.findChildViewById(rootView, id);
      if (ExitText == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      // Only presence is checked on the raw view; the nested bind then resolves the included
      // layout's own children.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind is not caught here, so it propagates in place of
      // the missing-view message.
      IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

      id = R.id.are_u_sure;
      AppCompatTextView areUSure = ViewBindings.findChildViewById(rootView, id);
      if (areUSure == null) {
        break missingId;
      }

      id = R.id.buttons_constraint;
      ConstraintLayout buttonsConstraint = ViewBindings.findChildViewById(rootView, id);
      if (buttonsConstraint == null) {
        break missingId;
      }

      id = R.id.no;
      AppCompatButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      AppCompatButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed; every other argument was
      // checked non-null above.
      return new DialogExitBinding((ConstraintLayout) rootView, ExitText, binding_adLayout,
          areUSure, buttonsConstraint, no, yes);
    }
    // For example, if the layout lacks yes, id holds R.id.yes and the message names it, even
    // though no and the other views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
