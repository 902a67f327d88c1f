/*
 * Gives typed access to the views of the item_videos_vertical_skeleton layout, which uses the same
 * ids as ItemVideosVerticalBinding in this document. The inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id in a fixed order and either returns a fully
 * filled immutable holder or throws. Unlike that class, both videoHead and videos are wrapped in
 * nested bindings here, so the list area is reached through ItemVideosSkeletonBinding rather than
 * as a RecyclerView.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemVideosVerticalSkeletonBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to ConstraintLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final Button allVideos;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final ItemVideoHeadSkeletonBinding videoHead;

  /**
   * Nested binding for the child under R.id.videos; its inner views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ItemVideosSkeletonBinding videos;

  private ItemVideosVerticalSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView all, @NonNull Button allVideos, @NonNull View bottomDivider,
      @NonNull TextView sectionTitle, @NonNull ItemVideoHeadSkeletonBinding videoHead,
      @NonNull ItemVideosSkeletonBinding videos) {
    this.rootView = rootView;
    this.all = all;
    this.allVideos = allVideos;
    this.bottomDivider = bottomDivider;
    this.sectionTitle = sectionTitle;
    this.videoHead = videoHead;
    this.videos = videos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideosVerticalSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only for layout parameters during inflation and adds the view afterwards when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemVideosVerticalSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_videos_vertical_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideosVerticalSkeletonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // id is updated before each lookup, so after a break it names the first absent child in this
    // order; for example, a missing sectionTitle stops the search before videoHead and videos are
    // looked up.
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.allVideos;
      Button allVideos = ViewBindings.findChildViewById(rootView, id);
      if (allVideos == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.videoHead;
      View videoHead = ViewBindings.findChildViewById(rootView, id);
      if (videoHead == null) {
        break missingId;
      }
      ItemVideoHeadSkeletonBinding binding_videoHead = ItemVideoHeadSkeletonBinding.bind(videoHead);

      id = R.id.videos;
      // Fetched as a plain View because it is only passed on to ItemVideosSkeletonBinding.bind,
      // after the null check so that bind never sees null.
      View videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }
      ItemVideosSkeletonBinding binding_videos = ItemVideosSkeletonBinding.bind(videos);

      // Reached only when every lookup has succeeded and both nested bindings are built.
      return new ItemVideosVerticalSkeletonBinding((ConstraintLayout) rootView, all, allVideos,
          bottomDivider, sectionTitle, binding_videoHead, binding_videos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
