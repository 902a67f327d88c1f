/*
 * View binding for item_body_ads_fox, a FrameLayout holding a Yandex Mobile Ads BannerAdView and a
 * bannerFoxStub TextView. inflate creates the tree detached, optionally attaches it, and passes it
 * to bind. bind resolves both children or throws, naming the missing id.
 */
package ru.valvario.article.databinding;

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

import ru.valvario.article.R;

public final class ItemBodyAdsFoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerAdView adBannerFox;

  @NonNull
  public final TextView bannerFoxStub;

  /**
   * Private, so both views always come from a bind call that found them.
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
    // parent is passed to inflate only for layout params; attaching happens separately so that
    // bind sees the inflated root.
    View root = inflater.inflate(R.layout.item_body_ads_fox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyAdsFoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // adBannerFox is looked up first, so it is the one named in the error when both children are
    // missing.
    missingId: {
      id = R.id.adBannerFox;
      BannerAdView adBannerFox = ViewBindings.findChildViewById(rootView, id);
      if (adBannerFox == null) {
        break missingId;
      }

      id = R.id.bannerFoxStub;
      TextView bannerFoxStub = ViewBindings.findChildViewById(rootView, id);
      if (bannerFoxStub == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root throws ClassCastException rather than
      // the missing-view error.
      return new ItemBodyAdsFoxBinding((FrameLayout) rootView, adBannerFox, bannerFoxStub);
    }
    // getResourceName converts id to package:type/entry form for the message; it throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
