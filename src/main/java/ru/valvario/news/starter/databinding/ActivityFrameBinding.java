/*
 * Binds the activity layout whose FrameLayout root contains a second FrameLayout, flContainer,
 * kept as a field separate from the root. Both inflate overloads lead into bind, which requires
 * flContainer below the root and casts the root to FrameLayout.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

/**
 * Сгенерировано из макета activity_frame.xml
 */
public final class ActivityFrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    private ActivityFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps root pointing at the inflated
        // layout; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityFrameBinding bind(@NonNull View rootView) {
        // flContainer must sit below the root; when it is absent the exception names its resource
        // ID.
        FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.flContainer);
        if (flContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.flContainer));
        }

        return new ActivityFrameBinding((FrameLayout) rootView, flContainer);
    }
}
