/*
 * Wraps the language toolbar layout with typed references to its back icon, tick icon and text
 * view, so callers skip repeated lookups. Callers either inflate the layout, which delegates to
 * bind, or bind a view that was already inflated. bind checks the three children in a fixed order
 * and fails on the first one that is absent. The root must be a ConstraintLayout, because both
 * bind and getRoot treat it as one.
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

import com.example.xlsxreadernew.R;

public final class ToolbarLayoutLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView tick;

  @NonNull
  public final AppCompatTextView xlsxOnlyText;

  private ToolbarLayoutLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView tick,
      @NonNull AppCompatTextView xlsxOnlyText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tick = tick;
    this.xlsxOnlyText = xlsxOnlyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from that parent, while attaching happens only in the next step. When attachToParent is
    // true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.toolbar_layout_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutLanguageBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it below.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tick;
      AppCompatImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      // This id is read from a different generated R class than the two ids above.
      id = com.gamelox.xlsreader.excelviewer.reader.R.id.xlsx_only_text;
      AppCompatTextView xlsxOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (xlsxOnlyText == null) {
        break missingId;
      }

      return new ToolbarLayoutLanguageBinding((ConstraintLayout) rootView, ivBack, tick,
          xlsxOnlyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
