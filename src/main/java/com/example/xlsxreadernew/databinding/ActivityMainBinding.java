/*
 * Binds the main screen's layout. inflate creates it, and bind resolves the navigation view, tab
 * group, included toolbar and version label by id, so callers reach them as typed fields. Any
 * absent id ends binding with an exception that names it.
 */
package com.example.xlsxreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xlsxreadernew.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for activity_main: the drawer, its navigation menu and version label, the toolbar and
 * the tab radio group. The drawer layout is the root.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationa;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView versionTextView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationa, @NonNull RadioGroup radioGroup,
      @NonNull ToolbarLayoutBinding toolbarLayout, @NonNull AppCompatTextView versionTextView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navigationa = navigationa;
    this.radioGroup = radioGroup;
    this.toolbarLayout = toolbarLayout;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added afterwards, so parent supplies layout
    // params without the inflater attaching it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The drawer is the root view itself, so it is cast instead of looked up, and drawerLayout
      // and rootView hold the same object; a root of another type throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigationa;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and the result takes the field's type.
      NavigationView navigationa = ViewBindings.findChildViewById(rootView, id);
      if (navigationa == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar include gets its own binding, which fails by itself if image_drawer or thumb
      // is absent inside it.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.versionTextView;
      AppCompatTextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, navigationa, radioGroup,
          binding_toolbarLayout, versionTextView);
    }
    // Reached only by a break, with id still holding the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
