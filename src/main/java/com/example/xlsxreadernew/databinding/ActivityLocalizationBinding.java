/*
 * Holds typed references to the views of the localization layout and checks that each one is
 * present. inflate creates the layout and passes it to bind. bind looks up each child by id, wraps
 * the two included layouts in their own bindings, and throws naming the first id it cannot find.
 */
package com.example.xlsxreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xlsxreadernew.R;

/**
 * Binding for activity_localization: its toolbar, the language list and the ad area, the last
 * two held as nested bindings.
 */
public final class ActivityLocalizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayout;

  @NonNull
  public final RecyclerView rvLocalization;

  @NonNull
  public final ToolbarLayoutLanguageBinding toolbarLayout;

  private ActivityLocalizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayout, @NonNull RecyclerView rvLocalization,
      @NonNull ToolbarLayoutLanguageBinding toolbarLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.rvLocalization = rvLocalization;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and then added by hand, so the parent's layout params are
    // still generated; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_localization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so when a break leaves the block it still names the view
      // that was missing.
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested bind checks the include's own children and throws for them by itself.
      IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

      id = R.id.rvLocalization;
      RecyclerView rvLocalization = ViewBindings.findChildViewById(rootView, id);
      if (rvLocalization == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutLanguageBinding binding_toolbarLayout = ToolbarLayoutLanguageBinding.bind(toolbarLayout);

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityLocalizationBinding((ConstraintLayout) rootView, binding_adLayout,
          rvLocalization, binding_toolbarLayout);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
