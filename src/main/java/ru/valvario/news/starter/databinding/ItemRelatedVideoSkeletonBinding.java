/*
 * Binds the item_related_video_skeleton layout, whose ConstraintLayout root holds an ImageView,
 * several plain View placeholders and an included duration label. Both inflate methods end in
 * bind, which looks up each id under the root. Four views are required and make bind throw when
 * absent. The duration label and viewLine3 are optional and come back null, so callers must
 * null-check those two fields before use.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemRelatedVideoSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wrapped in its own binding so the label's children are reached through
   * ItemDurationLabelBinding; null when no view with this id exists under the root.
   */
  @Nullable
  public final ItemDurationLabelBinding lDuration;

  @NonNull
  public final View tvCategoryAndDate;

  @NonNull
  public final ImageView tvCover;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Null when the root has no viewLine3 view; the other three placeholder views are required.
   */
  @Nullable
  public final View viewLine3;

  private ItemRelatedVideoSkeletonBinding(@NonNull ConstraintLayout rootView,
      @Nullable ItemDurationLabelBinding lDuration, @NonNull View tvCategoryAndDate,
      @NonNull ImageView tvCover, @NonNull View viewLine1, @NonNull View viewLine2,
      @Nullable View viewLine3) {
    this.rootView = rootView;
    this.lDuration = lDuration;
    this.tvCategoryAndDate = tvCategoryAndDate;
    this.tvCover = tvCover;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedVideoSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedVideoSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_related_video_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedVideoSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lDuration;
      View lDuration = ViewBindings.findChildViewById(rootView, id);
      // A missing lDuration does not break out: the binding is set to null, and id is overwritten
      // by the next lookup before any error can be reported.
      ItemDurationLabelBinding binding_lDuration;
      if (lDuration != null) {
        binding_lDuration = ItemDurationLabelBinding.bind(lDuration);
      } else {
        binding_lDuration = null;
      }

      id = R.id.tvCategoryAndDate;
      View tvCategoryAndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryAndDate == null) {
        break missingId;
      }

      id = R.id.tvCover;
      ImageView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // id is not updated here because an absent viewLine3 is allowed and can never reach the
      // error message.
      View viewLine3 = ViewBindings.findChildViewById(rootView, R.id.viewLine3);

      return new ItemRelatedVideoSkeletonBinding((ConstraintLayout) rootView, binding_lDuration,
          tvCategoryAndDate, tvCover, viewLine1, viewLine2, viewLine3);
    }
    // Names the first missing required view, e.g. a message ending in id/viewLine1 when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
