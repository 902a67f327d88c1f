/*
 * View binding for item_body_ads, a FrameLayout holding a Google Mobile Ads AdManagerAdView and a
 * bannerAdStub TextView. inflate creates the tree and delegates to bind, which finds both children
 * by id and throws a NullPointerException naming the first id it cannot find.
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

import com.google.android.gms.ads.admanager.AdManagerAdView;

import ru.valvario.article.R;

public final class ItemBodyAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdManagerAdView adBanner;

  @NonNull
  public final TextView bannerAdStub;

  /**
   * Reachable only from bind, which has already checked both views for null.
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

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ItemBodyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_body_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyAdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // adBanner is checked before bannerAdStub, so when both are missing the error names adBanner.
    missingId: {
      id = R.id.adBanner;
      AdManagerAdView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.bannerAdStub;
      TextView bannerAdStub = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdStub == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root throws
      // ClassCastException.
      return new ItemBodyAdsBinding((FrameLayout) rootView, adBanner, bannerAdStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
