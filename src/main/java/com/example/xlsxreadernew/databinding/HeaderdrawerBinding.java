/*
 * Binds the headerdrawer layout, whose root must be a ConstraintLayout, to two required children:
 * a text view and an image view. inflate builds the tree and calls bind. bind looks up each child
 * by id and either returns a binding holding both or throws a NullPointerException naming the
 * first missing id.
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

public final class HeaderdrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView constraintText;

  @NonNull
  public final AppCompatImageView imageXlsx;

  private HeaderdrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView constraintText, @NonNull AppCompatImageView imageXlsx) {
    this.rootView = rootView;
    this.constraintText = constraintText;
    this.imageXlsx = imageXlsx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderdrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderdrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the next step, so bind
    // gets the layout root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.headerdrawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderdrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that child. constraint_text is checked
    // before image_xlsx, so if both are absent only constraint_text is named.
    missingId: {
      id = R.id.constraint_text;
      AppCompatTextView constraintText = ViewBindings.findChildViewById(rootView, id);
      if (constraintText == null) {
        break missingId;
      }

      id = R.id.image_xlsx;
      AppCompatImageView imageXlsx = ViewBindings.findChildViewById(rootView, id);
      if (imageXlsx == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new HeaderdrawerBinding((ConstraintLayout) rootView, constraintText, imageXlsx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
