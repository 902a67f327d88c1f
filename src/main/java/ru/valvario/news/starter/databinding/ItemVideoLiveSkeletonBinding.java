/*
 * Binds the item_video_live_skeleton layout, which keeps the cover, guideline and section title
 * but has no live container. bind is reached through either inflate overload or directly. It takes
 * a plain ImageView for the cover, requires the cover and the title, and treats the guideline as
 * optional. A required view that is not found ends binding with a NullPointerException naming the
 * ID.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemVideoLiveSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverView;

  /**
   * May be null, since bind never rejects a missing guideline.
   */
  @Nullable
  public final Guideline horizontalCenter;

  @NonNull
  public final TextView sectionTitle;

  private ItemVideoLiveSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverView, @Nullable Guideline horizontalCenter,
      @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.horizontalCenter = horizontalCenter;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLiveSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLiveSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it happens in the next step and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_video_live_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLiveSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView coverView = ViewBindings.findChildViewById(rootView, R.id.coverView);
      if (coverView == null) {
        id = R.id.coverView;
        break missingId;
      }

      Guideline horizontalCenter = ViewBindings.findChildViewById(rootView, R.id.horizontalCenter);

      // Reached only once the cover was found. On failure id is set just before the break, so the
      // message names the title's resource.
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, R.id.sectionTitle);
      if (sectionTitle == null) {
        id = R.id.sectionTitle;
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemVideoLiveSkeletonBinding((ConstraintLayout) rootView, coverView,
          horizontalCenter, sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
