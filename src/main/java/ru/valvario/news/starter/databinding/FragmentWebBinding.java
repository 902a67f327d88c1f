/*
 * Holds typed references to the views of the fragment_web layout so callers need no id lookups of
 * their own. A caller either inflates the layout through one of the inflate overloads, which both
 * end in bind, or passes an already inflated root straight to bind. bind finds each required child
 * by id in a fixed order and wraps the included sub-layouts (bottom view, error view, toolbar) in
 * their own binding objects. It builds the instance only when every view is found. Every field is
 * final and set once in the private constructor, so a binding keeps pointing at the view tree it
 * was bound to.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.core.components.databinding.LayoutLoadingErrorBinding;
import ru.valvario.core.components.databinding.ToolbarNewsBinding;
import ru.valvario.news.starter.R;
import ru.valvario.webview.api.NestedWebView;

/**
 * The root is private and reached only through getRoot, while the child views are public final
 * fields that callers read directly.
 */
public final class FragmentWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NewsFragmentBottomViewBinding bottomView;

    @NonNull
    public final LayoutLoadingErrorBinding errorView;

    @NonNull
    public final NestedWebView nestedWebView;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final ToolbarNewsBinding toolbar;

    /**
     * The constructor is private, so bind is the only way to get an instance, and each instance
     * has passed the missing-view check.
     */
    private FragmentWebBinding(@NonNull ConstraintLayout rootView,
            @NonNull NewsFragmentBottomViewBinding bottomView,
            @NonNull LayoutLoadingErrorBinding errorView, @NonNull NestedWebView nestedWebView,
            @NonNull ProgressBar progressView, @NonNull ToolbarNewsBinding toolbar) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.errorView = errorView;
        this.nestedWebView = nestedWebView;
        this.progressView = progressView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and stays detached until the
     * caller adds it somewhere.
     */
    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while still returning the layout's own root rather than parent. Attaching is then done
        // by hand. parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is reassigned before every lookup, so after a break it still holds the id that
        // failed. Views are checked in the order bottomView, errorView, nestedWebView,
        // progressView, toolbar. If both errorView and toolbar are absent, the error names
        // errorView.
        missingId: {
            id = R.id.bottomView;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }
            // The bottom view is the root of an included layout, so it is wrapped in its own
            // binding type before the next lookup runs.
            NewsFragmentBottomViewBinding binding_bottomView = NewsFragmentBottomViewBinding.bind(bottomView);

            id = R.id.errorView;
            View errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            LayoutLoadingErrorBinding binding_errorView = LayoutLoadingErrorBinding.bind(errorView);

            id = R.id.nestedWebView;
            // The generic finder returns the declared type without an explicit cast. A view with
            // this id that is not a NestedWebView fails here with ClassCastException.
            NestedWebView nestedWebView = ViewBindings.findChildViewById(rootView, id);
            if (nestedWebView == null) {
                break missingId;
            }

            id = R.id.progressView;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarNewsBinding binding_toolbar = ToolbarNewsBinding.bind(toolbar);

            // rootView must be a ConstraintLayout, as the root of fragment_web is when inflated
            // above; any other root type throws ClassCastException.
            return new FragmentWebBinding((ConstraintLayout) rootView, binding_bottomView,
                    binding_errorView, nestedWebView, progressView, binding_toolbar);
        }
        // Reached only through a break. getResourceName gives the full resource name, in the form
        // package:id/toolbar when the toolbar is the missing view, and that name ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
