/*
 * Binds the news host screen: a ConstraintLayout root, also exposed as masterLayout, holding two
 * FrameLayouts, loadingSceneRoot and newsNestedFragmentContainer, and the TextView
 * tvNoConnectionMsg. Both inflate overloads end in bind, which checks the three children in field
 * order and fails on the first missing.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

/**
 * Сгенерировано из макета fragment_news_host.xml
 */
public final class FragmentNewsHostBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout loadingSceneRoot;

    /**
     * Same view as rootView, taken by casting the root in bind.
     */
    @NonNull
    public final ConstraintLayout masterLayout;

    @NonNull
    public final FrameLayout newsNestedFragmentContainer;

    @NonNull
    public final TextView tvNoConnectionMsg;

    private FragmentNewsHostBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout loadingSceneRoot,
            @NonNull ConstraintLayout masterLayout, @NonNull FrameLayout newsNestedFragmentContainer,
            @NonNull TextView tvNoConnectionMsg) {
        this.rootView = rootView;
        this.loadingSceneRoot = loadingSceneRoot;
        this.masterLayout = masterLayout;
        this.newsNestedFragmentContainer = newsNestedFragmentContainer;
        this.tvNoConnectionMsg = tvNoConnectionMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsHostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached with no parent, so layout parameters declared on the root are not
        // applied until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching separately after inflating with false keeps the binding rooted at the inflated
        // view; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_news_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentNewsHostBinding bind(@NonNull View rootView) {
        FrameLayout loadingSceneRoot = ViewBindings.findChildViewById(rootView, R.id.loadingSceneRoot);
        if (loadingSceneRoot == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loadingSceneRoot));
        }

        // The cast sits between lookups, so a root of another type throws ClassCastException only
        // after loadingSceneRoot was found.
        ConstraintLayout masterLayout = (ConstraintLayout) rootView;

        // Lookup and error message use the same ID constant, so a missing container is reported by
        // the resource name news_nested_fragment_container, not by the field name.
        FrameLayout newsNestedFragmentContainer = ViewBindings.findChildViewById(rootView,
                R.id.news_nested_fragment_container);
        if (newsNestedFragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.news_nested_fragment_container));
        }

        TextView tvNoConnectionMsg = ViewBindings.findChildViewById(rootView, R.id.tv_no_connection_msg);
        if (tvNoConnectionMsg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_no_connection_msg));
        }

        return new FragmentNewsHostBinding((ConstraintLayout) rootView, loadingSceneRoot, masterLayout,
                newsNestedFragmentContainer, tvNoConnectionMsg);
    }
}
