/*
 * Resolves the PDF screen's views from its layout into one object. The included ad area and
 * toolbar become nested bindings, and the PDFView is kept directly. inflate creates the layout and
 * hands its root to bind, which checks every required id before building the object.
 */
package com.example.xlsxreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xlsxreadernew.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binding for activity_pdf_view: the toolbar, the PDF view and the ad area below it.
 */
public final class ActivityPdfViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayout;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ToolbarLayoutPdfBinding toolbarLay;

  private ActivityPdfViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayout, @NonNull PDFView pdfView,
      @NonNull ToolbarLayoutPdfBinding toolbarLay) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.pdfView = pdfView;
    this.toolbarLay = toolbarLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, not by the inflater; a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order ad_layout, pdfView, toolbar_lay, and the first missing one is the
      // one reported.
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.toolbar_lay;
      View toolbarLay = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLay == null) {
        break missingId;
      }
      // Binding the included toolbar also checks its inner views before the outer binding is
      // built.
      ToolbarLayoutPdfBinding binding_toolbarLay = ToolbarLayoutPdfBinding.bind(toolbarLay);

      // Reached only when all three views were found; the root must be a ConstraintLayout for the
      // cast.
      return new ActivityPdfViewBinding((ConstraintLayout) rootView, binding_adLayout, pdfView,
          binding_toolbarLay);
    }
    // For example, a missing pdfView gives a message ending in the resource name of R.id.pdfView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
