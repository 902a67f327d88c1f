/*
 * Binds the item_video_head_skeleton layout, where the cover is a plain ImageView instead of a
 * nested binding. Inflation leads into bind, which checks the cover and info views, takes the
 * guideline if present, and builds the binding. Any required view that is not found leads to a
 * NullPointerException naming its ID.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemVideoHeadSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverView;

  /**
   * This view may be absent, since bind accepts null here. Null-check it before use.
   */
  @Nullable
  public final Guideline horizontalCenter;

  @NonNull
  public final LinearLayout videoInfo;

  private ItemVideoHeadSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverView, @Nullable Guideline horizontalCenter,
      @NonNull LinearLayout videoInfo) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.horizontalCenter = horizontalCenter;
    this.videoInfo = videoInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHeadSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHeadSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_head_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHeadSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView coverView = ViewBindings.findChildViewById(rootView, R.id.coverView);
      if (coverView == null) {
        // id is written only on a failing branch, so it always has a value when the block is left
        // by break, and break is the only way to reach the throw.
        id = R.id.coverView;
        break missingId;
      }

      Guideline horizontalCenter = ViewBindings.findChildViewById(rootView, R.id.horizontalCenter);

      LinearLayout videoInfo = ViewBindings.findChildViewById(rootView, R.id.videoInfo);
      if (videoInfo == null) {
        id = R.id.videoInfo;
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemVideoHeadSkeletonBinding((ConstraintLayout) rootView, coverView,
          horizontalCenter, videoInfo);
    }
    // getResourceName gives the full resource name in package:type/entry form, so the message ends
    // with something like id/videoInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
