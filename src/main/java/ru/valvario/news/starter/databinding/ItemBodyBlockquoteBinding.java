/*
 * Binds the item_body_blockquote layout, a LinearLayout root with one required CustomTextView, to
 * a final field. Both inflate overloads inflate the layout and hand the root to bind. bind finds
 * blockquote_text and returns the binding, or throws a NullPointerException naming that id when it
 * is absent.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.core.components.CustomTextView;
import ru.valvario.news.starter.R;

public final class ItemBodyBlockquoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as CustomTextView, so the view with this id must be that class or a subclass of it.
     */
    @NonNull
    public final CustomTextView blockquoteText;

    /**
     * Private, so bind is the only place an instance is created.
     */
    private ItemBodyBlockquoteBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView blockquoteText) {
        this.rootView = rootView;
        this.blockquoteText = blockquoteText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBodyBlockquoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBodyBlockquoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and the layout's root is returned. addView
        // runs only when attachToParent is true and then requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_body_blockquote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBodyBlockquoteBinding bind(@NonNull View rootView) {
        int id = R.id.blockquote_text;
        // If the view under this id is not a CustomTextView, the implicit generic cast throws
        // ClassCastException.
        CustomTextView blockquoteText = ViewBindings.findChildViewById(rootView, id);
        if (blockquoteText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a LinearLayout fails this cast with ClassCastException.
        return new ItemBodyBlockquoteBinding((LinearLayout) rootView, blockquoteText);
    }
}
