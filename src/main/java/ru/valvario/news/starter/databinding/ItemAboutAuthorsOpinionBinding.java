/*
 * Wraps the item_about_authors_opinion layout, a FrameLayout root with a single required
 * CustomTextView, in a binding object. The inflate overloads create the layout and delegate to
 * bind. bind performs one id lookup and returns the binding, or throws a NullPointerException
 * naming the id when the view is absent. With one view only, the check is written inline instead
 * of in a labeled block.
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

public final class ItemAboutAuthorsOpinionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomTextView newsAboutOpinionMassageTitle;

    /**
     * Private, so every instance comes from bind with a non-null text view.
     */
    private ItemAboutAuthorsOpinionBinding(@NonNull FrameLayout rootView,
            @NonNull CustomTextView newsAboutOpinionMassageTitle) {
        this.rootView = rootView;
        this.newsAboutOpinionMassageTitle = newsAboutOpinionMassageTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAboutAuthorsOpinionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAboutAuthorsOpinionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. If attachToParent is true, the root is added by
        // hand and parent must not be null.
        View root = inflater.inflate(R.layout.item_about_authors_opinion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAboutAuthorsOpinionBinding bind(@NonNull View rootView) {
        // Only this one view is required, so the failure path can throw right here with this id.
        int id = R.id.news_about_opinion_massage_title;
        CustomTextView newsAboutOpinionMassageTitle = ViewBindings.findChildViewById(rootView, id);
        if (newsAboutOpinionMassageTitle == null) {
            // getResourceName turns the numeric id into its readable full name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a FrameLayout throws ClassCastException at this cast.
        return new ItemAboutAuthorsOpinionBinding((FrameLayout) rootView,
                newsAboutOpinionMassageTitle);
    }
}
