/*
 * Wraps the item_tv_video_big layout: a LinearLayout root holding category, time and title text
 * views, a cover image inside its own container, and an embedded duration label. Inflation always
 * ends in bind. bind looks up every child by id in a fixed order, wraps the embedded label in its
 * own ItemTvDurationLabelBinding, and builds the object only when all views are present. A missing
 * view stops binding with an exception that names it.
 */
package ru.valvario.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.tv.R;

public final class ItemTvVideoBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ConstraintLayout coverContainer;

  /**
   * Holds a nested binding rather than a bare view, so the duration TextView is reached as
   * itemTvDurationLabel.duration.
   */
  @NonNull
  public final ItemTvDurationLabelBinding itemTvDurationLabel;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemTvVideoBigBinding(@NonNull LinearLayout rootView, @NonNull TextView category,
      @NonNull ImageView cover, @NonNull ConstraintLayout coverContainer,
      @NonNull ItemTvDurationLabelBinding itemTvDurationLabel, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.category = category;
    this.cover = cover;
    this.coverContainer = coverContainer;
    this.itemTvDurationLabel = itemTvDurationLabel;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvVideoBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvVideoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; it is added to the parent by hand only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_tv_video_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvVideoBigBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order category, cover, coverContainer, itemTvDurationLabel, time, title,
    // and id is updated before each one. If both cover and time are absent, for example, the first
    // failed lookup is for cover, so the exception names cover and time is never checked.
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverContainer;
      ConstraintLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.itemTvDurationLabel;
      View itemTvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDurationLabel == null) {
        break missingId;
      }
      // The included view is bound on its own, so its duration child is required too. If duration
      // is missing, the exception comes from ItemTvDurationLabelBinding.bind, and the lookups
      // after this one never run.
      ItemTvDurationLabelBinding binditemTvDurationLabel = ItemTvDurationLabelBinding.bind(itemTvDurationLabel);

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. A root that is not a LinearLayout fails the
      // cast here.
      return new ItemTvVideoBigBinding((LinearLayout) rootView, category, cover, coverContainer,
          binditemTvDurationLabel, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
