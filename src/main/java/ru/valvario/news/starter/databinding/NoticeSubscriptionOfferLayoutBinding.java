/*
 * Binds the two text views of the notice_subscription_offer_layout layout, the subtitle and the
 * title, to final fields. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up the subtitle first, then the title, and builds the binding only when both are
 * found. If either lookup returns null, bind throws a NullPointerException carrying that view's
 * resource name, so callers get either a complete binding or an exception.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class NoticeSubscriptionOfferLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView pushSubTitleTextView;

    @NonNull
    public final TextView pushTitleTextView;

    private NoticeSubscriptionOfferLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView pushSubTitleTextView, @NonNull TextView pushTitleTextView) {
        this.rootView = rootView;
        this.pushSubTitleTextView = pushSubTitleTextView;
        this.pushTitleTextView = pushTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeSubscriptionOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent, so the root gets no layout params from a
        // container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeSubscriptionOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notice_subscription_offer_layout, parent, false);
        // addView runs after inflation rather than inside it, so the root is attached only when
        // asked, and bind sees the same view in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeSubscriptionOfferLayoutBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.pushSubTitleTextView;
            TextView pushSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (pushSubTitleTextView == null) {
                break missingId;
            }

            id = R.id.pushTitleTextView;
            TextView pushTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (pushTitleTextView == null) {
                break missingId;
            }

            // Both references are non-null here. The root is cast to ConstraintLayout, which
            // getRoot then returns unchanged.
            return new NoticeSubscriptionOfferLayoutBinding((ConstraintLayout) rootView,
                    pushSubTitleTextView, pushTitleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
