/*
 * Wraps a bar layout of three FrameLayout/ImageView pairs plus a share FrameLayout and its
 * ImageView, exposing each view as a final field so callers avoid repeated lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up every required child by ID
 * and builds the holder through the private constructor. It throws a NullPointerException naming
 * the first absent ID, so the layout and this class must keep the same set of IDs. getRoot returns
 * the same ConstraintLayout that barRoot also references.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class NewsFragmentBottomViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout barRoot;

    @NonNull
    public final FrameLayout flDislike;

    @NonNull
    public final FrameLayout flFavorite;

    @NonNull
    public final FrameLayout flLike;

    @NonNull
    public final ImageView ivDislike;

    @NonNull
    public final ImageView ivFavorite;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final FrameLayout shareButton;

    @NonNull
    public final ImageView shareButtonImage;

    /**
     * Private, so instances come only from bind after all eight child lookups have returned
     * non-null views.
     */
    private NewsFragmentBottomViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout barRoot,
            @NonNull FrameLayout flDislike,
            @NonNull FrameLayout flFavorite,
            @NonNull FrameLayout flLike,
            @NonNull ImageView ivDislike,
            @NonNull ImageView ivFavorite,
            @NonNull ImageView ivLike,
            @NonNull FrameLayout shareButton,
            @NonNull ImageView shareButtonImage
    ) {
        this.rootView = rootView;
        this.barRoot = barRoot;
        this.flDislike = flDislike;
        this.flFavorite = flFavorite;
        this.flLike = flLike;
        this.ivDislike = ivDislike;
        this.ivFavorite = ivFavorite;
        this.ivLike = ivLike;
        this.shareButton = shareButton;
        this.shareButtonImage = shareButtonImage;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsFragmentBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no LayoutParams from a container until someone
        // adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsFragmentBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build LayoutParams suited to
        // parent without adding the view. The add then happens explicitly, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.news_fragment_bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsFragmentBottomViewBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up at each step, so the code after the block can report which
        // lookup failed.
        int id;
        // Any missing view breaks out of this labeled block; reaching its end means all eight
        // lookups succeeded.
        missingId: {
            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException
            // before any lookup runs.
            ConstraintLayout barRoot = (ConstraintLayout) rootView;

            id = R.id.flDislike;
            // findChildViewById searches the views under the root rather than the root itself, and
            // yields null when no view has the ID.
            FrameLayout flDislike = ViewBindings.findChildViewById(rootView, id);
            if (flDislike == null) {
                break missingId;
            }

            id = R.id.flFavorite;
            FrameLayout flFavorite = ViewBindings.findChildViewById(rootView, id);
            if (flFavorite == null) {
                break missingId;
            }

            id = R.id.flLike;
            FrameLayout flLike = ViewBindings.findChildViewById(rootView, id);
            if (flLike == null) {
                break missingId;
            }

            id = R.id.ivDislike;
            ImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
            if (ivDislike == null) {
                break missingId;
            }

            id = R.id.ivFavorite;
            ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missingId;
            }

            id = R.id.ivLike;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.shareButton;
            FrameLayout shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.shareButtonImage;
            ImageView shareButtonImage = ViewBindings.findChildViewById(rootView, id);
            if (shareButtonImage == null) {
                break missingId;
            }

            return new NewsFragmentBottomViewBinding((ConstraintLayout) rootView, barRoot, flDislike,
                    flFavorite, flLike, ivDislike, ivFavorite, ivLike, shareButton, shareButtonImage);
        }
        // getResourceName turns the failed integer ID into its full resource name, in the
        // package:id/name form, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
