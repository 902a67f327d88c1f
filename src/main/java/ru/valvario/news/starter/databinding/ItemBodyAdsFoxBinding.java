/*
 * Gives typed access to the item_body_ads_fox layout, a FrameLayout root containing a BannerAdView
 * and a TextView. Inflation through either inflate overload ends in bind, and bind also accepts a
 * root inflated elsewhere. bind resolves adBannerFox, then bannerFoxStub. It builds the binding
 * only when both are found, and otherwise throws a NullPointerException naming the first missing
 * id.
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

import com.yandex.mobile.ads.banner.BannerAdView;

import ru.valvario.news.starter.R;

public final class ItemBodyAdsFoxBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BannerAdView adBannerFox;

    @NonNull
    public final TextView bannerFoxStub;

    /**
     * Private; bind calls it only after every required view has been found.
     */
    private ItemBodyAdsFoxBinding(@NonNull FrameLayout rootView, @NonNull BannerAdView adBannerFox,
            @NonNull TextView bannerFoxStub) {
        this.rootView = rootView;
        this.adBannerFox = adBannerFox;
        this.bannerFoxStub = bannerFoxStub;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBodyAdsFoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBodyAdsFoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root comes back. If attachToParent is true,
        // the root is then added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.item_body_ads_fox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBodyAdsFoxBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Setting id ahead of each lookup means the code after the block always reports the view
        // that broke out.
        missingId: {
            id = R.id.adBannerFox;
            // This id must resolve to a BannerAdView, or the implicit cast from the generic finder
            // throws ClassCastException.
            BannerAdView adBannerFox = ViewBindings.findChildViewById(rootView, id);
            if (adBannerFox == null) {
                break missingId;
            }

            id = R.id.bannerFoxStub;
            TextView bannerFoxStub = ViewBindings.findChildViewById(rootView, id);
            if (bannerFoxStub == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here.
            return new ItemBodyAdsFoxBinding((FrameLayout) rootView, adBannerFox, bannerFoxStub);
        }
        // getResourceName gives the readable full name, such as one ending in id/adBannerFox, for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
