/*
 * Holds the views of the news toolbar layout: a ConstraintLayout root with an action image, a back
 * image and a title text. The holder is built by inflating the layout or by binding an existing
 * view. FragmentNewsBinding calls bind on the toolbar included in the news screen, so the checks
 * here also run as part of that screen's binding.
 */
package ru.valvario.core.components.databinding;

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

import ru.valvario.core.components.R;

/**
 * Сгенерировано из макета toolbar_news.xml
 */
public final class ToolbarNewsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView actionButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView tvTitle;

    private ToolbarNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionButton,
            @NonNull ImageView backButton, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and then calling addView keeps root as the inflated
        // ConstraintLayout in both cases; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.toolbar_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ToolbarNewsBinding bind(@NonNull View rootView) {
        // Lookups run in field order and stop at the first missing ID, whose resource name goes
        // into the exception message.
        ImageView actionButton = ViewBindings.findChildViewById(rootView, R.id.actionButton);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.actionButton));
        }

        ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.backButton));
        }

        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvTitle));
        }

        // The cast assumes the bound view is a ConstraintLayout; any other type throws
        // ClassCastException after all three children were found.
        return new ToolbarNewsBinding((ConstraintLayout) rootView, actionButton, backButton, tvTitle);
    }
}
