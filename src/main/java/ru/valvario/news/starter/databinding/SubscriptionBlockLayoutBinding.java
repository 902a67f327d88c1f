/*
 * Wraps the subscription_block_layout view tree with typed fields for one image and three text
 * views. Both inflate overloads funnel into bind, which searches the root for the image, the body
 * text, the title and the upper title in that order. Only when all four lookups return views does
 * bind call the private constructor, which just stores them. The first null lookup ends the search
 * and raises a NullPointerException naming that view's resource. getRoot returns the same
 * ConstraintLayout that bind received.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class SubscriptionBlockLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView subscribeImageView;

    @NonNull
    public final TextView subscribeTextView;

    @NonNull
    public final TextView subscribeTitleTextView;

    @NonNull
    public final TextView titleUpTextView;

    private SubscriptionBlockLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView subscribeImageView, @NonNull TextView subscribeTextView,
            @NonNull TextView subscribeTitleTextView, @NonNull TextView titleUpTextView) {
        this.rootView = rootView;
        this.subscribeImageView = subscribeImageView;
        this.subscribeTextView = subscribeTextView;
        this.subscribeTitleTextView = subscribeTitleTextView;
        this.titleUpTextView = titleUpTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscriptionBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params,
        // while leaving the attach decision to the flag below.
        View root = inflater.inflate(R.layout.subscription_block_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscriptionBlockLayoutBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Lookup order decides which id the error reports. If both the image and the title are
            // absent, the message names subscribeImageView because it is checked first.
            id = R.id.subscribeImageView;
            ImageView subscribeImageView = ViewBindings.findChildViewById(rootView, id);
            if (subscribeImageView == null) {
                break missingId;
            }

            id = R.id.subscribeTextView;
            TextView subscribeTextView = ViewBindings.findChildViewById(rootView, id);
            if (subscribeTextView == null) {
                break missingId;
            }

            id = R.id.subscribeTitleTextView;
            TextView subscribeTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subscribeTitleTextView == null) {
                break missingId;
            }

            id = R.id.titleUpTextView;
            TextView titleUpTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleUpTextView == null) {
                break missingId;
            }

            return new SubscriptionBlockLayoutBinding((ConstraintLayout) rootView, subscribeImageView,
                    subscribeTextView, subscribeTitleTextView, titleUpTextView);
        }
        // id still holds the value assigned just before the failing lookup, because every null
        // check breaks out right after its own assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
