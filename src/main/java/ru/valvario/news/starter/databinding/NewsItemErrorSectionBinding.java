/*
 * Holds typed references to the progress bar, retry button and error text of the
 * news_item_error_section layout, so callers reach them without repeated lookups. Either inflate
 * overload creates the view tree and hands its root to bind, which finds each required child by id
 * in a fixed order and builds the instance. Callers that already have an inflated view can call
 * bind directly. A missing child stops binding with a NullPointerException naming that view's
 * resource, so a partly filled binding is never returned.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class NewsItemErrorSectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar itemNewsProgressSection;

    @NonNull
    public final Button retryBtn;

    @NonNull
    public final TextView tvErrorMassage;

    private NewsItemErrorSectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar itemNewsProgressSection, @NonNull Button retryBtn,
            @NonNull TextView tvErrorMassage) {
        this.rootView = rootView;
        this.itemNewsProgressSection = itemNewsProgressSection;
        this.retryBtn = retryBtn;
        this.tvErrorMassage = tvErrorMassage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemErrorSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemErrorSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which bind
        // needs. Parent still supplies layout params, and attaching is done by addView instead.
        View root = inflater.inflate(R.layout.news_item_error_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemErrorSectionBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.item_news_progress_section;
            ProgressBar itemNewsProgressSection = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsProgressSection == null) {
                break missingId;
            }

            id = R.id.retry_btn;
            Button retryBtn = ViewBindings.findChildViewById(rootView, id);
            if (retryBtn == null) {
                break missingId;
            }

            id = R.id.tv_error_massage;
            TextView tvErrorMassage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMassage == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The cast assumes the layout's root
            // element is a ConstraintLayout; a different root type would fail here with
            // ClassCastException.
            return new NewsItemErrorSectionBinding((ConstraintLayout) rootView, itemNewsProgressSection,
                    retryBtn, tvErrorMassage);
        }
        // getResourceName turns the numeric id into its package:type/name form. For example, a
        // missing retry button is reported by its retry_btn resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
