/*
 * Holds the five required child views of the item_body_recommended_videos layout under a
 * ConstraintLayout root: a FrameLayout, an ImageView, a LinearLayout and two TextViews. Callers
 * either inflate a fresh tree, optionally adding it to a parent, or call bind on an existing one.
 * Both paths end in bind, which resolves every id and passes the results to the private
 * constructor. No partial binding is returned: a missing child produces a NullPointerException
 * carrying that child's resource name.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;

public final class ItemBodyRecommendedVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCoverLayout;

  @NonNull
  public final ImageView ivCover;

  /**
   * Exposed as a LinearLayout, so children can be added to it through ViewGroup methods; the
   * binding itself adds none.
   */
  @NonNull
  public final LinearLayout llOtherVideos;

  @NonNull
  public final TextView tvMainVideoTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemBodyRecommendedVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCoverLayout, @NonNull ImageView ivCover,
      @NonNull LinearLayout llOtherVideos, @NonNull TextView tvMainVideoTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flCoverLayout = flCoverLayout;
    this.ivCover = ivCover;
    this.llOtherVideos = llOtherVideos;
    this.tvMainVideoTitle = tvMainVideoTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyRecommendedVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyRecommendedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the inflater does not attach, so root is the
    // inflated ConstraintLayout. addView attaches it when requested, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_body_recommended_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyRecommendedVideosBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Ids are checked from flCoverLayout first to tvTitle last; the first one not found ends the
    // block and decides the error message.
    missingId: {
      id = R.id.flCoverLayout;
      FrameLayout flCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (flCoverLayout == null) {
        break missingId;
      }

      id = R.id.ivCover;
      // ivCover is looked up from the root, not from flCoverLayout, so the lookup finds it
      // wherever it sits below the root.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llOtherVideos;
      LinearLayout llOtherVideos = ViewBindings.findChildViewById(rootView, id);
      if (llOtherVideos == null) {
        break missingId;
      }

      id = R.id.tvMainVideoTitle;
      TextView tvMainVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBodyRecommendedVideosBinding((ConstraintLayout) rootView, flCoverLayout,
          ivCover, llOtherVideos, tvMainVideoTitle, tvTitle);
    }
    // The message is built from the resource name of the failing id; for example, a missing
    // llOtherVideos yields a name ending in id/llOtherVideos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
