/*
 * Gives typed access to the toolbar layout's two image views and to the toolbar at its root. bind
 * looks the image views up by id inside the root and throws naming the first one that is absent.
 * The toolbar needs no lookup.
 */
package com.example.xlsxreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xlsxreadernew.R;

/**
 * Binding for toolbar_layout, the main screen's toolbar. The toolbar is the root itself, so an
 * include that gives the root another id still binds.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView imageDrawer;

  @NonNull
  public final AppCompatImageView thumb;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView imageDrawer,
      @NonNull AppCompatImageView thumb, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageDrawer = imageDrawer;
    this.thumb = thumb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when asked, so the same path serves both
    // standalone use and attaching.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image_drawer is checked before thumb, so if both are absent the message names
      // image_drawer.
      id = R.id.image_drawer;
      AppCompatImageView imageDrawer = ViewBindings.findChildViewById(rootView, id);
      if (imageDrawer == null) {
        break missingId;
      }

      id = R.id.thumb;
      AppCompatImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // toolbar and rootView are the same view; the cast throws if the layout root is not an
      // appcompat Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarLayoutBinding((Toolbar) rootView, imageDrawer, thumb, toolbar);
    }
    // id holds whichever lookup came back null when the break left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
