/*
 * Binds the item_body_video layout, a RelativeLayout root with seven required children of mixed
 * types, including a media3 PlayerView, an AspectRatioFrameLayout and a RecyclerView. Callers
 * either inflate the layout or bind an existing view. bind resolves all seven ids in sequence and
 * returns a binding only when every one is present, so code using exoPlayerView or rvMarkers can
 * rely on them being non-null. The binding holds only view references: it creates no player and
 * sets no adapter.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;
import ru.valvario.core.components.CustomTextView;

public final class ItemBodyVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectRatioFrameLayout aspectRatioFrameLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final FrameLayout playThumbnailFrame;

  /**
   * Found by id like the other children; this class sets neither a layout manager nor an adapter
   * on it.
   */
  @NonNull
  public final RecyclerView rvMarkers;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final CustomTextView videoText;

  /**
   * Receives views that bind has already checked for null; the parameters follow the same order as
   * the lookups in bind.
   */
  private ItemBodyVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioFrameLayout aspectRatioFrameLayout, @NonNull View divider,
      @NonNull PlayerView exoPlayerView, @NonNull FrameLayout playThumbnailFrame,
      @NonNull RecyclerView rvMarkers, @NonNull ImageView thumbnailImage,
      @NonNull CustomTextView videoText) {
    this.rootView = rootView;
    this.aspectRatioFrameLayout = aspectRatioFrameLayout;
    this.divider = divider;
    this.exoPlayerView = exoPlayerView;
    this.playThumbnailFrame = playThumbnailFrame;
    this.rvMarkers = rvMarkers;
    this.thumbnailImage = thumbnailImage;
    this.videoText = videoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToRoot false, the return value stays the
    // RelativeLayout root that bind expects.
    View root = inflater.inflate(R.layout.item_body_video, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind. A null parent with attachToParent true
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Seven lookups run in a fixed order. For example, if rvMarkers and video_text are both
    // absent, id is left at R.id.rvMarkers and only that name is reported.
    missingId: {
      id = R.id.aspectRatioFrameLayout;
      // The returned type comes from the assignment target, so a view with this id but of another
      // type fails with ClassCastException instead of giving null.
      AspectRatioFrameLayout aspectRatioFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioFrameLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.exoPlayerView;
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.playThumbnailFrame;
      FrameLayout playThumbnailFrame = ViewBindings.findChildViewById(rootView, id);
      if (playThumbnailFrame == null) {
        break missingId;
      }

      id = R.id.rvMarkers;
      RecyclerView rvMarkers = ViewBindings.findChildViewById(rootView, id);
      if (rvMarkers == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.video_text;
      CustomTextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      // At this point all seven children are non-null; the cast succeeds only if the layout root
      // is a RelativeLayout.
      return new ItemBodyVideoBinding((RelativeLayout) rootView, aspectRatioFrameLayout, divider,
          exoPlayerView, playThumbnailFrame, rvMarkers, thumbnailImage, videoText);
    }
    // Resolves the failing id to its resource name; if the fourth lookup failed, the name ends in
    // id/playThumbnailFrame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
