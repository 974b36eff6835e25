/*
 * Binds one row of a file list: the row container, an icon container and image, file name and date
 * text, two size text views and a more-options image. inflate creates the row view, optionally
 * adds it to a parent, and passes it to bind. bind looks up each child by id in turn and returns a
 * binding only when every one is present. The root view is also stored as the constraintList
 * field, so both always refer to the same object.
 */
package com.example.xlsxreadernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xlsxreadernew.R;

public final class XlsxListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintIconExcel;

  @NonNull
  public final ConstraintLayout constraintList;

  @NonNull
  public final AppCompatTextView fileSize;

  @NonNull
  public final AppCompatTextView fileSizeKb;

  @NonNull
  public final AppCompatTextView filenameDatecreated;

  @NonNull
  public final AppCompatTextView filenameHome;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final ImageView moreOptions;

  private XlsxListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintIconExcel, @NonNull ConstraintLayout constraintList,
      @NonNull AppCompatTextView fileSize, @NonNull AppCompatTextView fileSizeKb,
      @NonNull AppCompatTextView filenameDatecreated, @NonNull AppCompatTextView filenameHome,
      @NonNull AppCompatImageView imageIcon, @NonNull ImageView moreOptions) {
    this.rootView = rootView;
    this.constraintIconExcel = constraintIconExcel;
    this.constraintList = constraintList;
    this.fileSize = fileSize;
    this.fileSizeKb = fileSizeKb;
    this.filenameDatecreated = filenameDatecreated;
    this.filenameHome = filenameHome;
    this.imageIcon = imageIcon;
    this.moreOptions = moreOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlsxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlsxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row layout params that suit that
    // container. The row is added to the parent only when attachToParent is true, and the parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.xlsx_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlsxListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it below.
    int id;
    missingId: {
      id = R.id.constraint_icon_excel;
      ConstraintLayout constraintIconExcel = ViewBindings.findChildViewById(rootView, id);
      if (constraintIconExcel == null) {
        break missingId;
      }

      // The list container is the root view itself, so it needs no lookup and cannot be missing.
      // The id variable is not updated for it, which means it can never appear in the error
      // message.
      ConstraintLayout constraintList = (ConstraintLayout) rootView;

      id = R.id.file_size;
      AppCompatTextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.file_size_kb;
      AppCompatTextView fileSizeKb = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeKb == null) {
        break missingId;
      }

      id = R.id.filename_datecreated;
      AppCompatTextView filenameDatecreated = ViewBindings.findChildViewById(rootView, id);
      if (filenameDatecreated == null) {
        break missingId;
      }

      id = R.id.filename_home;
      AppCompatTextView filenameHome = ViewBindings.findChildViewById(rootView, id);
      if (filenameHome == null) {
        break missingId;
      }

      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.more_options;
      // Declared as a plain ImageView, so the layout may use any ImageView subclass for this id.
      ImageView moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      return new XlsxListItemBinding((ConstraintLayout) rootView, constraintIconExcel,
          constraintList, fileSize, fileSizeKb, filenameDatecreated, filenameHome, imageIcon,
          moreOptions);
    }
    // Runs only after a break, with id holding the lookup that failed. For example, if the four
    // lookups before filename_home succeed and filename_home is absent, the message names that
    // resource's full name and no binding is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
