/*
 * Binds the dialogdelete layout: two text views, a button container, and the no and yes buttons.
 * inflate creates the view tree and defers to bind. bind checks the five ids in a fixed order and
 * builds the holder only when all are found; otherwise it throws with the first missing id's
 * resource name.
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

public final class DialogdeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView areUSure;

  @NonNull
  public final ConstraintLayout buttonsConstraint;

  @NonNull
  public final AppCompatTextView deleteText;

  @NonNull
  public final AppCompatButton no;

  @NonNull
  public final AppCompatButton yes;

  /**
   * Private, so holders come only from bind, where every argument was checked non-null.
   */
  private DialogdeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView areUSure, @NonNull ConstraintLayout buttonsConstraint,
      @NonNull AppCompatTextView deleteText, @NonNull AppCompatButton no,
      @NonNull AppCompatButton yes) {
    this.rootView = rootView;
    this.areUSure = areUSure;
    this.buttonsConstraint = buttonsConstraint;
    this.deleteText = deleteText;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogdeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes produce no LayoutParams until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogdeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does any attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialogdelete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogdeleteBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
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

      id = R.id.delete_text;
      AppCompatTextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.no;
      AppCompatButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      // This is the last lookup, so if yes is absent, every earlier view was found and still no
      // holder is returned.
      id = R.id.yes;
      AppCompatButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new DialogdeleteBinding((ConstraintLayout) rootView, areUSure, buttonsConstraint,
          deleteText, no, yes);
    }
    // For example, with delete_text absent, id stops at R.id.delete_text, so no and yes are never
    // looked up and the message names only delete_text, in the form package:id/delete_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
