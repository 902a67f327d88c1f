/*
 * Gives typed access to the views of the item_videos_vertical layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * finds each required child by id, wraps the videoHead child in its own nested binding and builds
 * an immutable holder. Code that already has an inflated view, such as a recycled list item, can
 * call bind directly. Any absent child makes bind throw rather than return a partly filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemVideosVerticalBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; bind casts the given view to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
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

  /**
   * Nested binding built by ItemVideoHeadBinding.bind from the child found under R.id.videoHead,
   * so the head's views are reached through this object.
   */
  @NonNull
  public final ItemVideoHeadBinding videoHead;

  @NonNull
  public final RecyclerView videos;

  private ItemVideosVerticalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView all,
      @NonNull Button allVideos, @NonNull View bottomDivider, @NonNull TextView sectionTitle,
      @NonNull ItemVideoHeadBinding videoHead, @NonNull RecyclerView videos) {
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
  public static ItemVideosVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * view itself when asked; attachToParent true with a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static ItemVideosVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_videos_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideosVerticalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // id always holds the last id tried, so lookups stop at the first absent view; if allVideos is
    // missing, the break leaves id equal to R.id.allVideos and the message names that resource.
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
      // The head view is converted only after its null check, so ItemVideoHeadBinding.bind is
      // never handed null.
      ItemVideoHeadBinding binding_videoHead = ItemVideoHeadBinding.bind(videoHead);

      id = R.id.videos;
      RecyclerView videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, so every public field is non-null.
      return new ItemVideosVerticalBinding((ConstraintLayout) rootView, all, allVideos,
          bottomDivider, sectionTitle, binding_videoHead, videos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
