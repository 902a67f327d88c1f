/*
 * Binds the news screen and composes two nested bindings: the bottom panel and the toolbar are
 * found as plain views and handed to their own bind methods, and the results are kept as
 * bottomView and toolbar. Besides these, a RecyclerView is required and the root ConstraintLayout
 * doubles as masterLayout. A missing view anywhere, including inside the nested toolbar layout,
 * aborts binding with an exception.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.core.components.databinding.ToolbarNewsBinding;
import ru.valvario.news.starter.R;

/**
 * Сгенерировано из макета fragment_news.xml
 */
public final class FragmentNewsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding object built from the view with the bottomView ID, not a view itself.
     */
    @NonNull
    public final NewsFragmentBottomViewBinding bottomView;

    @NonNull
    public final ConstraintLayout masterLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarNewsBinding toolbar;

    private FragmentNewsBinding(@NonNull ConstraintLayout rootView, @NonNull NewsFragmentBottomViewBinding bottomView,
            @NonNull ConstraintLayout masterLayout, @NonNull RecyclerView recyclerView,
            @NonNull ToolbarNewsBinding toolbar) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.masterLayout = masterLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentNewsBinding bind(@NonNull View rootView) {
        // Fetched as a plain View because NewsFragmentBottomViewBinding.bind, called next, does
        // its own binding of that view.
        View bottomView = ViewBindings.findChildViewById(rootView, R.id.bottomView);
        if (bottomView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bottomView));
        }
        NewsFragmentBottomViewBinding bottomViewBinding = NewsFragmentBottomViewBinding.bind(bottomView);

        ConstraintLayout masterLayout = (ConstraintLayout) rootView;

        // Failures follow call order: bottomView and whatever its nested bind checks come first,
        // then recycler_view, then toolbar.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler_view));
        }

        View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
        }
        // ToolbarNewsBinding.bind requires actionButton, backButton and tvTitle below the toolbar
        // view and casts it to ConstraintLayout, so an included toolbar with another root type or
        // lacking one of those IDs fails here.
        ToolbarNewsBinding toolbarBinding = ToolbarNewsBinding.bind(toolbar);

        return new FragmentNewsBinding((ConstraintLayout) rootView, bottomViewBinding, masterLayout, recyclerView,
                toolbarBinding);
    }
}
