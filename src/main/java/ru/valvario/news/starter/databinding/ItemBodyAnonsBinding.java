/*
 * Wraps the item_body_anons layout, a FrameLayout root with one required TextView, in a binding
 * object. The inflate overloads inflate the layout and pass its root to bind. bind looks the text
 * view up once and returns the binding, or throws a NullPointerException naming the id if it is
 * absent.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemBodyAnonsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvAnons;

    /**
     * Private, so each instance carries a text view that bind has already found.
     */
    private ItemBodyAnonsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAnons) {
        this.rootView = rootView;
        this.tvAnons = tvAnons;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBodyAnonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBodyAnonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout params. When attachToParent is true, parent must be
        // non-null because it is used for addView.
        View root = inflater.inflate(R.layout.item_body_anons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBodyAnonsBinding bind(@NonNull View rootView) {
        // With a single required view, the failure check is done inline with no labeled block.
        int id = R.id.tv_anons;
        TextView tvAnons = ViewBindings.findChildViewById(rootView, id);
        if (tvAnons == null) {
            // The message ends with the full resource name of tv_anons.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new ItemBodyAnonsBinding((FrameLayout) rootView, tvAnons);
    }
}
