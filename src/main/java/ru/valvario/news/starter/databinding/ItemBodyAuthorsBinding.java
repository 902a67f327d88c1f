/*
 * Typed holder for the item_body_authors layout, whose LinearLayout root contains one required
 * TextView. Callers get it from inflate, which inflates the layout and delegates to bind, or from
 * bind on an existing root. bind fails with a NullPointerException carrying the resource name when
 * tv_authors is missing.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemBodyAuthorsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAuthors;

    /**
     * Called only by bind after its single lookup succeeds.
     */
    private ItemBodyAuthorsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAuthors) {
        this.rootView = rootView;
        this.tvAuthors = tvAuthors;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBodyAuthorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBodyAuthorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's root rather than parent because attachToRoot is false. Any
        // attaching happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_body_authors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBodyAuthorsBinding bind(@NonNull View rootView) {
        int id = R.id.tv_authors;
        // A view under this id must be a TextView or a subclass of it, or the implicit cast throws
        // ClassCastException.
        TextView tvAuthors = ViewBindings.findChildViewById(rootView, id);
        if (tvAuthors == null) {
            // getResourceName converts the numeric id into its full name for the exception text.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView must be a LinearLayout; another root class throws ClassCastException.
        return new ItemBodyAuthorsBinding((LinearLayout) rootView, tvAuthors);
    }
}
