/*
 * Holds typed references to the item_body_ads layout: an AdManagerAdView and a TextView under a
 * FrameLayout root. The inflate overloads inflate the layout and delegate to bind. bind requires
 * both views, checking adBanner before bannerAdStub. It throws a NullPointerException with the
 * resource name of whichever is missing first.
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

import com.google.android.gms.ads.admanager.AdManagerAdView;

import ru.valvario.news.starter.R;

public final class ItemBodyAdsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AdManagerAdView adBanner;

    @NonNull
    public final TextView bannerAdStub;

    /**
     * Only bind reaches this constructor, once both views have been found.
     */
    private ItemBodyAdsBinding(@NonNull FrameLayout rootView, @NonNull AdManagerAdView adBanner,
            @NonNull TextView bannerAdStub) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.bannerAdStub = bannerAdStub;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBodyAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBodyAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. When attachToParent is true, the root is added
        // explicitly, and a null parent then throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_body_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBodyAdsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The id is stored before each lookup so that a break reports the right view. With
        // adBanner missing, bannerAdStub is never looked up.
        missingId: {
            id = R.id.adBanner;
            // The generic finder casts implicitly; a view under this id that is not an
            // AdManagerAdView throws ClassCastException.
            AdManagerAdView adBanner = ViewBindings.findChildViewById(rootView, id);
            if (adBanner == null) {
                break missingId;
            }

            id = R.id.bannerAdStub;
            TextView bannerAdStub = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdStub == null) {
                break missingId;
            }

            // The bound root must be a FrameLayout; other classes fail this cast with
            // ClassCastException.
            return new ItemBodyAdsBinding((FrameLayout) rootView, adBanner, bannerAdStub);
        }
        // Runs only after a break and names the failing id in full, for example one ending in
        // id/bannerAdStub.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
