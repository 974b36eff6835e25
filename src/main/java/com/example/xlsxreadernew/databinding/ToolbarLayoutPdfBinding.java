/*
 * Gives typed access to the PDF toolbar layout: a back arrow, a more-options icon and a text view,
 * each looked up once and kept in a final field. The static inflate overloads create the view and
 * hand it to bind. bind is also the entry point for a view inflated elsewhere. If any required
 * child cannot be found, bind throws instead of returning a partial binding.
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

public final class ToolbarLayoutPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final AppCompatImageView moreOpt;

  @NonNull
  public final AppCompatTextView xlsxOnlyText;

  private ToolbarLayoutPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backArrow, @NonNull AppCompatImageView moreOpt,
      @NonNull AppCompatTextView xlsxOnlyText) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.moreOpt = moreOpt;
    this.xlsxOnlyText = xlsxOnlyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params.
    // Attaching is left to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_layout_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutPdfBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it below.
    int id;
    missingId: {
      id = R.id.back_arrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.more_opt;
      AppCompatImageView moreOpt = ViewBindings.findChildViewById(rootView, id);
      if (moreOpt == null) {
        break missingId;
      }

      id = com.gamelox.xlsreader.excelviewer.reader.R.id.xlsx_only_text;
      AppCompatTextView xlsxOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (xlsxOnlyText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ToolbarLayoutPdfBinding((ConstraintLayout) rootView, backArrow, moreOpt,
          xlsxOnlyText);
    }
    // Reached only after a break, so id still holds the lookup that failed. For example, if
    // back_arrow was found and more_opt was not, the message carries the package-qualified
    // resource name of more_opt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
