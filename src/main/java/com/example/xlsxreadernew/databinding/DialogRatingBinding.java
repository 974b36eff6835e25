/*
 * Binds the dialog_rating layout: three buttons (feedback, no, rate), three text views, their
 * button container and a MaterialRatingBar from an external rating-bar library. inflate builds the
 * view tree and passes its root to bind, which looks up the eight ids in a fixed order. bind
 * builds the holder only when every lookup returns a view. The first null ends the sequence, and
 * the error names that id.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsConstraint;

  @NonNull
  public final AppCompatButton feedback;

  @NonNull
  public final AppCompatButton no;

  @NonNull
  public final AppCompatTextView plzShareThisRating;

  @NonNull
  public final AppCompatButton rate;

  @NonNull
  public final AppCompatTextView rateText;

  /**
   * Typed as MaterialRatingBar, so the view under the ratingbar id must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar ratingbar;

  @NonNull
  public final AppCompatTextView shareYourExp;

  /**
   * Parameters map one to one onto the fields; only bind calls this, after all eight views were
   * found.
   */
  private DialogRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsConstraint, @NonNull AppCompatButton feedback,
      @NonNull AppCompatButton no, @NonNull AppCompatTextView plzShareThisRating,
      @NonNull AppCompatButton rate, @NonNull AppCompatTextView rateText,
      @NonNull MaterialRatingBar ratingbar, @NonNull AppCompatTextView shareYourExp) {
    this.rootView = rootView;
    this.buttonsConstraint = buttonsConstraint;
    this.feedback = feedback;
    this.no = no;
    this.plzShareThisRating = plzShareThisRating;
    this.rate = rate;
    this.rateText = rateText;
    this.ratingbar = ratingbar;
    this.shareYourExp = shareYourExp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that a parent can lend LayoutParams without attaching. The
    // explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.buttons_constraint;
      ConstraintLayout buttonsConstraint = ViewBindings.findChildViewById(rootView, id);
      if (buttonsConstraint == null) {
        break missingId;
      }

      id = R.id.feedback;
      AppCompatButton feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      // R.id.no is a single id constant, so this lookup uses the same id as the no buttons in the
      // exit and delete layouts; the search runs only under this rootView.
      id = R.id.no;
      AppCompatButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.plz_share_this_rating;
      AppCompatTextView plzShareThisRating = ViewBindings.findChildViewById(rootView, id);
      if (plzShareThisRating == null) {
        break missingId;
      }

      id = R.id.rate;
      AppCompatButton rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rate_text;
      AppCompatTextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      MaterialRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.share_your_exp;
      AppCompatTextView shareYourExp = ViewBindings.findChildViewById(rootView, id);
      if (shareYourExp == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout is only detected after all
      // eight lookups succeed.
      return new DialogRatingBinding((ConstraintLayout) rootView, buttonsConstraint, feedback, no,
          plzShareThisRating, rate, rateText, ratingbar, shareYourExp);
    }
    // For example, if rate is missing, feedback, no and plz_share_this_rating were found, then id
    // was set to R.id.rate and the break left it there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
