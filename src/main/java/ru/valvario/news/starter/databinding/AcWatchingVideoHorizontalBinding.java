/*
 * Binds the horizontal video layout and exposes the same twelve child views, the same lookup order
 * and the same root handling as AcWatchingVideoFullscreenBinding. Only the inflated layout
 * resource differs. inflate passes through bind, which checks each required child in turn and
 * either builds the object or throws for the first one missing. The root ConstraintLayout doubles
 * as clContainer, and all references are fixed once the private constructor has run.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import ru.valvario.news.starter.R;

public final class AcWatchingVideoHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view: bind assigns rootView to this field instead of searching for it
   * by ID.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final StyledPlayerView exoPlayerView;

  @NonNull
  public final AspectRatioFrameLayout flVideoContainer;

  @NonNull
  public final Guideline gdlEnd;

  @NonNull
  public final Guideline gdlStart;

  @NonNull
  public final ImageView ivShareVideo;

  @NonNull
  public final RecyclerView rvRelatedVideos;

  @NonNull
  public final FrameLayout svError;

  @NonNull
  public final TextView tvCategoryAndDate;

  @NonNull
  public final TextView tvRelatedVideos;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, after every argument has passed its null check; the constructor just
   * stores the references.
   */
  private AcWatchingVideoHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull StyledPlayerView exoPlayerView,
      @NonNull AspectRatioFrameLayout flVideoContainer, @NonNull Guideline gdlEnd,
      @NonNull Guideline gdlStart, @NonNull ImageView ivShareVideo,
      @NonNull RecyclerView rvRelatedVideos, @NonNull FrameLayout svError,
      @NonNull TextView tvCategoryAndDate, @NonNull TextView tvRelatedVideos,
      @NonNull TextView tvVideoName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.exoPlayerView = exoPlayerView;
    this.flVideoContainer = flVideoContainer;
    this.gdlEnd = gdlEnd;
    this.gdlStart = gdlStart;
    this.ivShareVideo = ivShareVideo;
    this.rvRelatedVideos = rvRelatedVideos;
    this.svError = svError;
    this.tvCategoryAndDate = tvCategoryAndDate;
    this.tvRelatedVideos = tvRelatedVideos;
    this.tvVideoName = tvVideoName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root has no container layout params until the caller
   * adds it somewhere.
   */
  @NonNull
  public static AcWatchingVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWatchingVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the next step rather than by the inflater. This keeps the returned
    // view the layout root, which bind needs, even when a parent is supplied.
    View root = inflater.inflate(R.layout.ac_watching_video_horizontal, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException for a root that is not a ConstraintLayout, or NullPointerException
   * naming the first missing child.
   */
  @NonNull
  public static AcWatchingVideoHorizontalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each step sets id and then breaks out on null, leaving id equal to the failing ID. For
    // example, if only viewDivider is absent, the ten lookups before it succeed and the message
    // names viewDivider.
    missingId: {
      // Casting before the lookups means a wrong root type is reported ahead of any missing child.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.exoPlayerView;
      // The lookup searches the descendants of rootView. A view found with the right ID but an
      // unexpected class raises ClassCastException on this assignment.
      StyledPlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.flVideoContainer;
      AspectRatioFrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.gdlEnd;
      Guideline gdlEnd = ViewBindings.findChildViewById(rootView, id);
      if (gdlEnd == null) {
        break missingId;
      }

      id = R.id.gdlStart;
      Guideline gdlStart = ViewBindings.findChildViewById(rootView, id);
      if (gdlStart == null) {
        break missingId;
      }

      id = R.id.ivShareVideo;
      ImageView ivShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareVideo == null) {
        break missingId;
      }

      id = R.id.rvRelatedVideos;
      RecyclerView rvRelatedVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedVideos == null) {
        break missingId;
      }

      id = R.id.svError;
      FrameLayout svError = ViewBindings.findChildViewById(rootView, id);
      if (svError == null) {
        break missingId;
      }

      id = R.id.tvCategoryAndDate;
      TextView tvCategoryAndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryAndDate == null) {
        break missingId;
      }

      id = R.id.tvRelatedVideos;
      TextView tvRelatedVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedVideos == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new AcWatchingVideoHorizontalBinding((ConstraintLayout) rootView, clContainer,
          exoPlayerView, flVideoContainer, gdlEnd, gdlStart, ivShareVideo, rvRelatedVideos, svError,
          tvCategoryAndDate, tvRelatedVideos, tvVideoName, viewDivider);
    }
    // Converts the saved integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
