/*
 * Binds the custom_popup layout: three ConstraintLayout containers, each paired with an image
 * view, under the delete, fav and share ids. Views come either from inflate, which inflates the
 * layout and passes the root on, or from bind on an existing root. bind checks the six ids in
 * declaration order and returns a holder only when all of them are present.
 */
package com.example.xlsxreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xlsxreadernew.R;

public final class CustomPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each Constraint field and its Pic field come from separate lookups under rootView, so bind
   * does not check that an image sits inside its container.
   */
  @NonNull
  public final ConstraintLayout deleteConstraint;

  @NonNull
  public final AppCompatImageView deletePic;

  @NonNull
  public final ConstraintLayout favConstraint;

  @NonNull
  public final AppCompatImageView favPic;

  @NonNull
  public final ConstraintLayout shareConstraint;

  @NonNull
  public final AppCompatImageView sharePic;

  private CustomPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deleteConstraint, @NonNull AppCompatImageView deletePic,
      @NonNull ConstraintLayout favConstraint, @NonNull AppCompatImageView favPic,
      @NonNull ConstraintLayout shareConstraint, @NonNull AppCompatImageView sharePic) {
    this.rootView = rootView;
    this.deleteConstraint = deleteConstraint;
    this.deletePic = deletePic;
    this.favConstraint = favConstraint;
    this.favPic = favPic;
    this.shareConstraint = shareConstraint;
    this.sharePic = sharePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams, so a caller must size
    // the root wherever it places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves attaching to the attachToParent check below; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.custom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.delete_constraint;
      // A view found under this id that is not a ConstraintLayout throws ClassCastException at
      // this assignment instead of breaking out of the block.
      ConstraintLayout deleteConstraint = ViewBindings.findChildViewById(rootView, id);
      if (deleteConstraint == null) {
        break missingId;
      }

      id = R.id.delete_pic;
      AppCompatImageView deletePic = ViewBindings.findChildViewById(rootView, id);
      if (deletePic == null) {
        break missingId;
      }

      id = R.id.fav_constraint;
      ConstraintLayout favConstraint = ViewBindings.findChildViewById(rootView, id);
      if (favConstraint == null) {
        break missingId;
      }

      id = R.id.fav_pic;
      AppCompatImageView favPic = ViewBindings.findChildViewById(rootView, id);
      if (favPic == null) {
        break missingId;
      }

      id = R.id.share_constraint;
      ConstraintLayout shareConstraint = ViewBindings.findChildViewById(rootView, id);
      if (shareConstraint == null) {
        break missingId;
      }

      id = R.id.share_pic;
      AppCompatImageView sharePic = ViewBindings.findChildViewById(rootView, id);
      if (sharePic == null) {
        break missingId;
      }

      // Reached only after all six null checks, so every constructor argument is non-null.
      return new CustomPopupBinding((ConstraintLayout) rootView, deleteConstraint, deletePic,
          favConstraint, favPic, shareConstraint, sharePic);
    }
    // For example, with share_pic absent, the five earlier lookups succeed, id stays
    // R.id.share_pic, and the message ends with a name of the form package:id/share_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
