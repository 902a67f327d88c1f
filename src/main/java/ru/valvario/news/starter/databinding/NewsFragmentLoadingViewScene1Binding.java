/*
 * Binds the first loading scene layout, which exposes no child views, so the holder carries only
 * the root ConstraintLayout. The inflate overloads inflate the layout, optionally add it to a
 * parent, and then pass it to bind, which checks the root for null and casts it.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.valvario.news.starter.R;

public final class NewsFragmentLoadingViewScene1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private NewsFragmentLoadingViewScene1Binding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsFragmentLoadingViewScene1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsFragmentLoadingViewScene1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root LayoutParams built for parent;
        // the explicit add follows only when attachToParent is true.
        View root = inflater.inflate(R.layout.news_fragment_loading_view_scene_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsFragmentLoadingViewScene1Binding bind(@NonNull View rootView) {
        // The explicit check fails at once with a message naming the argument, rather than passing
        // a null root on into the holder.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
        return new NewsFragmentLoadingViewScene1Binding((ConstraintLayout) rootView);
    }
}
