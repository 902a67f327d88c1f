/*
 * Binds a layout whose only view is a Compose host: the ComposeView root is also exposed as
 * viewComposable, so both fields name one object and no children are looked up.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import ru.valvario.news.starter.R;

/**
 * Сгенерировано из макета fr_composable.xml
 */
public final class FrComposableBinding implements ViewBinding {
    @NonNull
    private final ComposeView rootView;

    @NonNull
    public final ComposeView viewComposable;

    private FrComposableBinding(@NonNull ComposeView rootView, @NonNull ComposeView viewComposable) {
        this.rootView = rootView;
        this.viewComposable = viewComposable;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return rootView;
    }

    @NonNull
    public static FrComposableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrComposableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching keeps root as the ComposeView itself; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fr_composable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FrComposableBinding bind(@NonNull View rootView) {
        // No child lookup dereferences rootView here, so without this check a null would pass
        // through both casts and yield a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the bound view is not a ComposeView.
        ComposeView viewComposable = (ComposeView) rootView;

        return new FrComposableBinding((ComposeView) rootView, viewComposable);
    }
}
