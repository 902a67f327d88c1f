/*
 * Binds the main screen: a ConstraintLayout root containing a FrameLayout container and a
 * TabBarView from the uikit module. Every inflate path ends in bind, which requires both children
 * and then casts the root.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;
import ru.valvario.uikit.view.TabBarView;

/**
 * Сгенерировано из макета fragment_main.xml
 */
public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    /**
     * The child carrying the tabBarView ID must be a TabBarView, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final TabBarView tabBarView;

    private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContainer,
            @NonNull TabBarView tabBarView) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.tabBarView = tabBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed only so the inflater can build the root's layout parameters; attaching
        // separately keeps the returned root the ConstraintLayout even when attaching.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // flContainer is looked up first, so when both children are missing the exception names
        // flContainer's ID.
        FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.flContainer);
        if (flContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.flContainer));
        }

        TabBarView tabBarView = ViewBindings.findChildViewById(rootView, R.id.tabBarView);
        if (tabBarView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tabBarView));
        }

        // A root that is not a ConstraintLayout fails this cast after both children were found.
        return new FragmentMainBinding((ConstraintLayout) rootView, flContainer, tabBarView);
    }
}
