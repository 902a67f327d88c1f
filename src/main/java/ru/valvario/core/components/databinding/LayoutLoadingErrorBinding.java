/*
 * Holds typed references to the loading-error layout: a LinearLayout root with an image, a title,
 * a description and a text view kept as errorButton. Callers either inflate the layout, optionally
 * attaching it to a parent, or bind a view inflated elsewhere. Both paths end in bind, which
 * checks each required child in turn and fails on the first one missing. The root is also exposed
 * as errorLayout, so those two fields refer to one view.
 */
package ru.valvario.core.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.core.components.R;

/**
 * Сгенерировано из макета layout_loading_error.xml
 */
public final class LayoutLoadingErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView errorButton;

    @NonNull
    public final TextView errorDescription;

    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final TextView errorTitle;

    private LayoutLoadingErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorButton,
            @NonNull TextView errorDescription, @NonNull ImageView errorImage, @NonNull LinearLayout errorLayout,
            @NonNull TextView errorTitle) {
        this.rootView = rootView;
        this.errorButton = errorButton;
        this.errorDescription = errorDescription;
        this.errorImage = errorImage;
        this.errorLayout = errorLayout;
        this.errorTitle = errorTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so layout parameters declared on the root are
        // not applied until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout parameters from
        // parent without attaching it, and the call returns the inflated root rather than parent.
        // Attachment happens separately below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_loading_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static LayoutLoadingErrorBinding bind(@NonNull View rootView) {
        TextView errorButton = ViewBindings.findChildViewById(rootView, R.id.errorButton);
        if (errorButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.errorButton));
        }

        TextView errorDescription = ViewBindings.findChildViewById(rootView, R.id.errorDescription);
        if (errorDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.errorDescription));
        }

        ImageView errorImage = ViewBindings.findChildViewById(rootView, R.id.errorImage);
        if (errorImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.errorImage));
        }

        // The root is cast, not searched for; a root of another type throws ClassCastException
        // instead of the NullPointerException used for missing children.
        LinearLayout errorLayout = (LinearLayout) rootView;

        TextView errorTitle = ViewBindings.findChildViewById(rootView, R.id.errorTitle);
        if (errorTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.errorTitle));
        }

        return new LayoutLoadingErrorBinding((LinearLayout) rootView, errorButton, errorDescription, errorImage,
                errorLayout, errorTitle);
    }
}
