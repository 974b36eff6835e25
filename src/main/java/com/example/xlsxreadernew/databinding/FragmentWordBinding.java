/*
 * Wraps the fragment_word layout so callers reach its views through typed fields instead of
 * repeated lookups. inflate builds the view tree and hands its root to bind. bind looks up every
 * required child by id and either stores them all in public final fields or throws a
 * NullPointerException naming the first child it could not find. The root must be a
 * ConstraintLayout, and the ad_layout child is wrapped in its own
 * IncludeSmallNativeAdLayoutBinding, so that nested layout's checks run as part of this one.
 */
package com.example.xlsxreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xlsxreadernew.R;

public final class FragmentWordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's ConstraintLayout root so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a raw view; the ad views are reached through its own
   * fields.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adLayout;

  @NonNull
  public final AppCompatImageView imageEmptylist;

  @NonNull
  public final ConstraintLayout noListConstraint;

  @NonNull
  public final RecyclerView recyclerListHome;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final ConstraintLayout searchViewConstraint;

  @NonNull
  public final AppCompatImageView searchViewImage;

  @NonNull
  public final AppCompatTextView textIcon;

  private FragmentWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adLayout,
      @NonNull AppCompatImageView imageEmptylist, @NonNull ConstraintLayout noListConstraint,
      @NonNull RecyclerView recyclerListHome, @NonNull AppCompatEditText searchEditText,
      @NonNull ConstraintLayout searchViewConstraint, @NonNull AppCompatImageView searchViewImage,
      @NonNull AppCompatTextView textIcon) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.imageEmptylist = imageEmptylist;
    this.noListConstraint = noListConstraint;
    this.recyclerListHome = recyclerListHome;
    this.searchEditText = searchEditText;
    this.searchViewConstraint = searchViewConstraint;
    this.searchViewImage = searchViewImage;
    this.textIcon = textIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for. The parent is used only
    // to build the root's layout params, and any attaching happens in the next step, so bind
    // always receives this layout's own root. When attachToParent is true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On any failed lookup, break skips the constructor and leaves id holding that child's id.
    // Only the first absent view in this order is reported.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested bind throws on its own if its children are missing, and the message then names
      // that inner id rather than ad_layout.
      IncludeSmallNativeAdLayoutBinding binding_adLayout = IncludeSmallNativeAdLayoutBinding.bind(adLayout);

      id = R.id.image_emptylist;
      AppCompatImageView imageEmptylist = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptylist == null) {
        break missingId;
      }

      id = R.id.no_list_constraint;
      ConstraintLayout noListConstraint = ViewBindings.findChildViewById(rootView, id);
      if (noListConstraint == null) {
        break missingId;
      }

      id = R.id.recycler_list_home;
      RecyclerView recyclerListHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListHome == null) {
        break missingId;
      }

      id = com.gamelox.xlsreader.excelviewer.reader.R.id.search_edit_text;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_view_constraint;
      ConstraintLayout searchViewConstraint = ViewBindings.findChildViewById(rootView, id);
      if (searchViewConstraint == null) {
        break missingId;
      }

      id = R.id.search_view_image;
      AppCompatImageView searchViewImage = ViewBindings.findChildViewById(rootView, id);
      if (searchViewImage == null) {
        break missingId;
      }

      id = R.id.text_icon;
      AppCompatTextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentWordBinding((ConstraintLayout) rootView, binding_adLayout, imageEmptylist,
          noListConstraint, recyclerListHome, searchEditText, searchViewConstraint, searchViewImage,
          textIcon);
    }
    // For example, if no_list_constraint is absent, id still holds R.id.no_list_constraint.
    // getResourceName turns it into the full name in package:type/entry form, and the message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
