/*
 * Maps the views of the fragment_pdf layout onto typed fields so code can reach them without
 * finding each by id. Inflating goes through one path: the layout is inflated, optionally added to
 * a parent, and then passed to bind. bind checks for eight required children in a set order and
 * creates the object only when every check passes, otherwise throwing a NullPointerException that
 * names the first missing resource. The resulting fields are read directly, with getRoot giving
 * the top-level ConstraintLayout.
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

public final class FragmentPdfBinding implements ViewBinding {
    /**
     * The root view given to bind, held as a ConstraintLayout and handed out only by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the binding of the included ad layout rather than to the view itself, so the
     * include's children are reached through it.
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

    /**
     * Called only from bind once every required view has been found, which is why each field can
     * be marked NonNull.
     */
    private FragmentPdfBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeSmallNativeAdLayoutBinding adLayout, @NonNull AppCompatImageView imageEmptylist,
            @NonNull ConstraintLayout noListConstraint, @NonNull RecyclerView recyclerListHome,
            @NonNull AppCompatEditText searchEditText, @NonNull ConstraintLayout searchViewConstraint,
            @NonNull AppCompatImageView searchViewImage, @NonNull AppCompatTextView textIcon) {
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
    public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root receives no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent helps the inflater produce matching layout params, but attaching is always
        // false here; the code adds the view itself below when asked.
        View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
        // With attachToParent true, parent has to be non-null, as addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPdfBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ad_layout;
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            // The include is turned into its own binding at this point, before the next lookup is
            // tried.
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

            // The layout root must be a ConstraintLayout; otherwise this cast throws
            // ClassCastException.
            return new FragmentPdfBinding((ConstraintLayout) rootView, binding_adLayout, imageEmptylist,
                    noListConstraint, recyclerListHome, searchEditText, searchViewConstraint, searchViewImage,
                    textIcon);
        }
        // Arrived at only by a break, so id is the lookup that failed; if search_view_image is the
        // only one absent, id is R.id.search_view_image and getResourceName yields
        // package:id/search_view_image for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
