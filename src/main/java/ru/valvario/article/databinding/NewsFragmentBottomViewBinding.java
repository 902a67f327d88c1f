/*
 * Wraps the news_fragment_bottom_view layout, a ConstraintLayout bar that holds like, dislike,
 * favorite and share FrameLayouts, each paired with an ImageView. Both inflate overloads pass the
 * new tree to bind. bind looks up the eight children by id in declaration order and throws on the
 * first one missing, so callers can use every field without null checks. The root is exposed
 * twice, through getRoot() and as barRoot.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;

public final class NewsFragmentBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout instance that getRoot() returns, named after its layout id.
   */
  @NonNull
  public final ConstraintLayout barRoot;

  /**
   * Each fl field pairs by name with an iv field, but bind searches for both from the root, not
   * for the ImageView under its FrameLayout.
   */
  @NonNull
  public final FrameLayout flDislike;

  @NonNull
  public final FrameLayout flFavorite;

  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final FrameLayout shareButton;

  @NonNull
  public final ImageView shareButtonImage;

  private NewsFragmentBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barRoot, @NonNull FrameLayout flDislike,
      @NonNull FrameLayout flFavorite, @NonNull FrameLayout flLike, @NonNull ImageView ivDislike,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivLike, @NonNull FrameLayout shareButton,
      @NonNull ImageView shareButtonImage) {
    this.rootView = rootView;
    this.barRoot = barRoot;
    this.flDislike = flDislike;
    this.flFavorite = flFavorite;
    this.flLike = flLike;
    this.ivDislike = ivDislike;
    this.ivFavorite = ivFavorite;
    this.ivLike = ivLike;
    this.shareButton = shareButton;
    this.shareButtonImage = shareButtonImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false in the inflater call, attaching stays under this method's control;
    // parent still supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.news_fragment_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentBottomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as barRoot, so it needs no lookup and is taken before any id is
      // set; a root that is not a ConstraintLayout fails here with ClassCastException rather than
      // with the missing-view message.
      ConstraintLayout barRoot = (ConstraintLayout) rootView;

      id = R.id.flDislike;
      FrameLayout flDislike = ViewBindings.findChildViewById(rootView, id);
      if (flDislike == null) {
        break missingId;
      }

      id = R.id.flFavorite;
      FrameLayout flFavorite = ViewBindings.findChildViewById(rootView, id);
      if (flFavorite == null) {
        break missingId;
      }

      id = R.id.flLike;
      FrameLayout flLike = ViewBindings.findChildViewById(rootView, id);
      if (flLike == null) {
        break missingId;
      }

      id = R.id.ivDislike;
      ImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.shareButton;
      FrameLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareButtonImage;
      ImageView shareButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonImage == null) {
        break missingId;
      }

      return new NewsFragmentBottomViewBinding((ConstraintLayout) rootView, barRoot, flDislike,
          flFavorite, flLike, ivDislike, ivFavorite, ivLike, shareButton, shareButtonImage);
    }
    // For example, if only shareButtonImage is absent, the seven earlier lookups succeed, id still
    // holds R.id.shareButtonImage, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
