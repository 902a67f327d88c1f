/*
 * Gives typed access to the item_about_authors layout: a LinearLayout root holding one ImageView
 * and two CustomTextViews. Inflation through either inflate overload always ends in bind, which
 * can also wrap a root inflated elsewhere. bind resolves title_authors_image, then
 * title_authors_name, then title_authors_position. It constructs the binding only when all three
 * are present and throws a NullPointerException carrying the first missing id's resource name
 * otherwise.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.core.components.CustomTextView;
import ru.valvario.news.starter.R;

public final class ItemAboutAuthorsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView titleAuthorsImage;

    /**
     * Declared as CustomTextView rather than TextView, so the view with this id in the layout must
     * be that class or a subclass of it.
     */
    @NonNull
    public final CustomTextView titleAuthorsName;

    @NonNull
    public final CustomTextView titleAuthorsPosition;

    /**
     * Reached only from bind, after every lookup has succeeded.
     */
    private ItemAboutAuthorsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView titleAuthorsImage, @NonNull CustomTextView titleAuthorsName,
            @NonNull CustomTextView titleAuthorsPosition) {
        this.rootView = rootView;
        this.titleAuthorsImage = titleAuthorsImage;
        this.titleAuthorsName = titleAuthorsName;
        this.titleAuthorsPosition = titleAuthorsPosition;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAboutAuthorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAboutAuthorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the method returns the layout's root. When attachToParent is
        // true, the root is added to parent explicitly, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_about_authors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAboutAuthorsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup first stores its id in id, so the code after the block can report exactly
        // which view broke out.
        missingId: {
            id = R.id.title_authors_image;
            ImageView titleAuthorsImage = ViewBindings.findChildViewById(rootView, id);
            if (titleAuthorsImage == null) {
                break missingId;
            }

            id = R.id.title_authors_name;
            // The generic finder returns the requested type directly. A plain TextView under this
            // id would make the implicit cast fail with ClassCastException.
            CustomTextView titleAuthorsName = ViewBindings.findChildViewById(rootView, id);
            if (titleAuthorsName == null) {
                break missingId;
            }

            id = R.id.title_authors_position;
            CustomTextView titleAuthorsPosition = ViewBindings.findChildViewById(rootView, id);
            if (titleAuthorsPosition == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; passing the root of a different layout type throws
            // ClassCastException.
            return new ItemAboutAuthorsBinding((LinearLayout) rootView, titleAuthorsImage,
                    titleAuthorsName, titleAuthorsPosition);
        }
        // Runs only after a break. The full resource name, such as one ending in
        // id/title_authors_name, is appended to a fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
