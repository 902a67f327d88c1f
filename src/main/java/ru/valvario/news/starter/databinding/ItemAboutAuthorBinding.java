/*
 * Binds the three required children of the item_about_author layout, an ImageView and two
 * TextViews, to final fields under a ConstraintLayout root. Both inflate overloads inflate the
 * layout and hand its root to bind. bind checks iv_photo, tv_name and tv_position in that order.
 * It returns a binding only if all three exist, and otherwise throws a NullPointerException naming
 * the first one missing.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemAboutAuthorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPosition;

    /**
     * Only bind calls this, after confirming that none of the arguments is null.
     */
    private ItemAboutAuthorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto,
            @NonNull TextView tvName, @NonNull TextView tvPosition) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the inflated root without a parent; the caller decides where to attach it.
     */
    @NonNull
    public static ItemAboutAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAboutAuthorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params. Attaching happens separately, so the return
        // value is always this layout's root. attachToParent true with a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_about_author, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAboutAuthorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Because id is set just before each lookup, a break leaves it on the failing view. If
        // tv_name is absent, for example, the tv_position lookup never runs and the message names
        // tv_name.
        missingId: {
            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_position;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            // The cast assumes the bound view is a ConstraintLayout; a root of another class
            // throws ClassCastException.
            return new ItemAboutAuthorBinding((ConstraintLayout) rootView, ivPhoto, tvName, tvPosition);
        }
        // The resource name has the form package:id/tv_photo-style entry, for example ending in
        // id/iv_photo when the image is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
