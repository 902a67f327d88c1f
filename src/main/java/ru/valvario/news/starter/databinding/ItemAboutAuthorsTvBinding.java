/*
 * Typed holder for the item_about_authors_tv layout, whose FrameLayout root contains one required
 * CustomTextView. Callers obtain it through inflate, which inflates the layout and delegates to
 * bind, or by calling bind on an existing root. bind fails fast with a NullPointerException
 * carrying the id's resource name if the view cannot be found.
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

import ru.valvario.core.components.CustomTextView;
import ru.valvario.news.starter.R;

public final class ItemAboutAuthorsTvBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomTextView newsAboutOpinionTitle;

    /**
     * Called only by bind, once the text view lookup has succeeded.
     */
    private ItemAboutAuthorsTvBinding(@NonNull FrameLayout rootView,
            @NonNull CustomTextView newsAboutOpinionTitle) {
        this.rootView = rootView;
        this.newsAboutOpinionTitle = newsAboutOpinionTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAboutAuthorsTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAboutAuthorsTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, so the returned root is this layout's own
        // root. The explicit addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_about_authors_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAboutAuthorsTvBinding bind(@NonNull View rootView) {
        int id = R.id.news_about_opinion_title;
        // The view found under this id must be a CustomTextView, or the implicit generic cast
        // throws ClassCastException.
        CustomTextView newsAboutOpinionTitle = ViewBindings.findChildViewById(rootView, id);
        if (newsAboutOpinionTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a FrameLayout; any other class throws ClassCastException here.
        return new ItemAboutAuthorsTvBinding((FrameLayout) rootView, newsAboutOpinionTitle);
    }
}
