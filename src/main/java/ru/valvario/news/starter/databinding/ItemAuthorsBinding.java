/*
 * Binds the item_authors layout, a LinearLayout root with two required CustomTextViews, to final
 * fields. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * news_authors_involved_tv first and news_authors_tv second. It returns the binding only if both
 * exist, and otherwise throws a NullPointerException naming the first one not found.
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

public final class ItemAuthorsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView newsAuthorsInvolvedTv;

    @NonNull
    public final CustomTextView newsAuthorsTv;

    /**
     * Private, so the only instances are those bind builds after both lookups pass.
     */
    private ItemAuthorsBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView newsAuthorsInvolvedTv,
            @NonNull CustomTextView newsAuthorsTv) {
        this.rootView = rootView;
        this.newsAuthorsInvolvedTv = newsAuthorsInvolvedTv;
        this.newsAuthorsTv = newsAuthorsTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuthorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuthorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root, not parent. The manual
        // addView requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_authors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuthorsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id tracks the lookup in progress, so a break leaves it on the missing view. If both
        // views are absent, the message names news_authors_involved_tv, since it is checked first.
        missingId: {
            id = R.id.news_authors_involved_tv;
            CustomTextView newsAuthorsInvolvedTv = ViewBindings.findChildViewById(rootView, id);
            if (newsAuthorsInvolvedTv == null) {
                break missingId;
            }

            id = R.id.news_authors_tv;
            CustomTextView newsAuthorsTv = ViewBindings.findChildViewById(rootView, id);
            if (newsAuthorsTv == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemAuthorsBinding((LinearLayout) rootView, newsAuthorsInvolvedTv,
                    newsAuthorsTv);
        }
        // The full resource name, for example one ending in id/news_authors_tv, becomes the end of
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
