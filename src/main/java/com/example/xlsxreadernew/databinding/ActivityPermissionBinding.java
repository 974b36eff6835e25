/*
 * Wraps the activity_permission layout in a holder of its twelve required child views plus the
 * root ConstraintLayout. Callers either inflate the layout through an inflate overload, which ends
 * in bind, or pass an already inflated root to bind directly. bind looks up each child by id in a
 * fixed order and builds the holder only when every lookup succeeds. Otherwise it throws, naming
 * the first missing id. All fields are final, so a holder keeps pointing at the views it was built
 * from.
 */
package com.example.xlsxreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xlsxreadernew.R;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout GrantPermission;

  @NonNull
  public final AppCompatTextView accessToStorage;

  @NonNull
  public final AppCompatTextView accessToStoragePermission;

  @NonNull
  public final AppCompatTextView betterExp;

  @NonNull
  public final AppCompatImageView greenBg;

  @NonNull
  public final AppCompatTextView letsStart;

  @NonNull
  public final AppCompatImageView perBg;

  @NonNull
  public final AppCompatTextView permissionInclude;

  @NonNull
  public final AppCompatTextView reader;

  @NonNull
  public final AppCompatImageView screenMain;

  /**
   * Typed as a plain TextView, unlike the AppCompat text views around it, so only TextView members
   * are available on it without a cast.
   */
  @NonNull
  public final TextView thanks;

  @NonNull
  public final AppCompatTextView xlsx;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout GrantPermission, @NonNull AppCompatTextView accessToStorage,
      @NonNull AppCompatTextView accessToStoragePermission, @NonNull AppCompatTextView betterExp,
      @NonNull AppCompatImageView greenBg, @NonNull AppCompatTextView letsStart,
      @NonNull AppCompatImageView perBg, @NonNull AppCompatTextView permissionInclude,
      @NonNull AppCompatTextView reader, @NonNull AppCompatImageView screenMain,
      @NonNull TextView thanks, @NonNull AppCompatTextView xlsx) {
    this.rootView = rootView;
    this.GrantPermission = GrantPermission;
    this.accessToStorage = accessToStorage;
    this.accessToStoragePermission = accessToStoragePermission;
    this.betterExp = betterExp;
    this.greenBg = greenBg;
    this.letsStart = letsStart;
    this.perBg = perBg;
    this.permissionInclude = permissionInclude;
    this.reader = reader;
    this.screenMain = screenMain;
    this.thanks = thanks;
    this.xlsx = xlsx;
  }

  /**
   * Satisfies ViewBinding; the narrower ConstraintLayout return type lets callers use layout
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes produce no
   * LayoutParams until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies LayoutParams for the
    // root and the addView below does the attaching. parent must be non-null when attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twelve ids. A view found under an id but of another
   * class fails with ClassCastException at its assignment, not with the missing-view error.
   */
  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.Grant_permission;
      ConstraintLayout GrantPermission = ViewBindings.findChildViewById(rootView, id);
      if (GrantPermission == null) {
        break missingId;
      }

      id = R.id.access_to_storage;
      AppCompatTextView accessToStorage = ViewBindings.findChildViewById(rootView, id);
      if (accessToStorage == null) {
        break missingId;
      }

      id = R.id.access_to_storage_permission;
      AppCompatTextView accessToStoragePermission = ViewBindings.findChildViewById(rootView, id);
      if (accessToStoragePermission == null) {
        break missingId;
      }

      id = R.id.better_exp;
      AppCompatTextView betterExp = ViewBindings.findChildViewById(rootView, id);
      if (betterExp == null) {
        break missingId;
      }

      id = R.id.green_bg;
      AppCompatImageView greenBg = ViewBindings.findChildViewById(rootView, id);
      if (greenBg == null) {
        break missingId;
      }

      id = R.id.lets_start;
      AppCompatTextView letsStart = ViewBindings.findChildViewById(rootView, id);
      if (letsStart == null) {
        break missingId;
      }

      id = R.id.per_bg;
      AppCompatImageView perBg = ViewBindings.findChildViewById(rootView, id);
      if (perBg == null) {
        break missingId;
      }

      id = R.id.permission_include;
      AppCompatTextView permissionInclude = ViewBindings.findChildViewById(rootView, id);
      if (permissionInclude == null) {
        break missingId;
      }

      id = R.id.reader;
      AppCompatTextView reader = ViewBindings.findChildViewById(rootView, id);
      if (reader == null) {
        break missingId;
      }

      id = R.id.screen_main;
      AppCompatImageView screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      id = R.id.thanks;
      TextView thanks = ViewBindings.findChildViewById(rootView, id);
      if (thanks == null) {
        break missingId;
      }

      id = R.id.xlsx;
      AppCompatTextView xlsx = ViewBindings.findChildViewById(rootView, id);
      if (xlsx == null) {
        break missingId;
      }

      // Reached only when all twelve lookups passed. rootView must be a ConstraintLayout, or this
      // cast throws after every lookup has already run.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, GrantPermission,
          accessToStorage, accessToStoragePermission, betterExp, greenBg, letsStart, perBg,
          permissionInclude, reader, screenMain, thanks, xlsx);
    }
    // id still holds the id that came back null. For example, with every view but xlsx present,
    // the message ends with a name of the form package:id/xlsx. This local may share the block
    // label's name, because labels and variables are kept apart in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
