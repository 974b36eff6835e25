/*
 * Binds the language_adapter_layout layout: a ConstraintLayout row with a radio button, two text
 * views and a flag image. inflate creates the row and calls bind. bind finds four children by id
 * and throws a NullPointerException naming the first one missing. The spinnerLayout field is not
 * looked up at all; it is the root itself.
 */
package com.example.xlsxreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xlsxreadernew.R;

public final class LanguageAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton checkImage;

  @NonNull
  public final TextView countryNameTV;

  @NonNull
  public final ImageView flagImage;

  /**
   * The same object as rootView, so spinnerLayout and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout spinnerLayout;

  @NonNull
  public final TextView valuesText;

  private LanguageAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton checkImage, @NonNull TextView countryNameTV,
      @NonNull ImageView flagImage, @NonNull ConstraintLayout spinnerLayout,
      @NonNull TextView valuesText) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.countryNameTV = countryNameTV;
    this.flagImage = flagImage;
    this.spinnerLayout = spinnerLayout;
    this.valuesText = valuesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches the row if asked. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.language_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order checkImage, countryNameTV, flagImage, valuesText, and a failed
    // lookup breaks out with id naming that child.
    missingId: {
      id = R.id.checkImage;
      RadioButton checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.countryNameTV;
      TextView countryNameTV = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTV == null) {
        break missingId;
      }

      id = R.id.flagImage;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      // The root is taken as spinnerLayout without a lookup, so id is not changed here. The cast
      // runs before valuesText is checked: a root that is, say, a LinearLayout with all four
      // children present fails here with ClassCastException rather than the usual
      // NullPointerException.
      ConstraintLayout spinnerLayout = (ConstraintLayout) rootView;

      id = R.id.valuesText;
      TextView valuesText = ViewBindings.findChildViewById(rootView, id);
      if (valuesText == null) {
        break missingId;
      }

      // The first and fifth arguments are the same cast root.
      return new LanguageAdapterLayoutBinding((ConstraintLayout) rootView, checkImage, countryNameTV,
          flagImage, spinnerLayout, valuesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
