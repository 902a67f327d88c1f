/*
 * Binds the item_body_video layout, a RelativeLayout root with seven required children: an
 * AspectRatioFrameLayout, a divider, a media3 PlayerView, a FrameLayout and an ImageView for a
 * thumbnail, a RecyclerView and a CustomTextView. inflate creates the tree from the layout and
 * passes it to bind. bind resolves the children one by one in a fixed order and builds the object
 * only when all of them exist. The fields are final and public, so callers read the views directly
 * once binding has succeeded.
 */
package ru.valvario.news.starter.databinding;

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

import ru.valvario.core.components.CustomTextView;
import ru.valvario.news.starter.R;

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

  @NonNull
  public final RecyclerView rvMarkers;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final CustomTextView videoText;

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
    // attachToRoot is false here whatever the caller asks for, so root is the RelativeLayout
    // itself and can be cast in bind. When attachToParent is true, it is added to parent by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_body_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyVideoBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // There are seven lookups in sequence, and the first null ends the block with id still set to
    // that child's id. For example, if thumbnailImage and video_text are both absent, the five
    // earlier lookups succeed, the sixth fails, and the message names thumbnailImage, while
    // video_text is never searched.
    missingId: {
      id = R.id.aspectRatioFrameLayout;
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

      // Reached only after all seven children were found. The root is cast to RelativeLayout,
      // which throws ClassCastException if bind was handed a tree with another root type.
      return new ItemBodyVideoBinding((RelativeLayout) rootView, aspectRatioFrameLayout, divider,
          exoPlayerView, playThumbnailFrame, rvMarkers, thumbnailImage, videoText);
    }
    // Reached only through a break, since the block otherwise returns. getResourceName turns the
    // numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
