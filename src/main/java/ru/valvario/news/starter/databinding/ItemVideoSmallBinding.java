/*
 * Binds the item_video_small layout: a cover image, a nested duration label, name, category and
 * date texts, a divider, a Flow helper, and an optional inner ConstraintLayout. Inflation leads
 * into bind, which looks the views up in a fixed order. The first required view not found stops
 * binding with a NullPointerException naming it. The duration label becomes its own
 * ItemDurationLabelBinding, so its inner views are reached through lDuration and not through this
 * class directly.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemVideoSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only nullable view in this binding besides none other. Code using it must handle null,
   * because bind stores whatever the lookup returns.
   */
  @Nullable
  public final ConstraintLayout csInner;

  @NonNull
  public final TextView divider;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ItemDurationLabelBinding lDuration;

  @NonNull
  public final TextView tvVideoCategory;

  @NonNull
  public final TextView tvVideoDate;

  @NonNull
  public final TextView tvVideoName;

  private ItemVideoSmallBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout csInner, @NonNull TextView divider, @NonNull Flow flow,
      @NonNull ImageView ivCover, @NonNull ItemDurationLabelBinding lDuration,
      @NonNull TextView tvVideoCategory, @NonNull TextView tvVideoDate,
      @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.csInner = csInner;
    this.divider = divider;
    this.flow = flow;
    this.ivCover = ivCover;
    this.lDuration = lDuration;
    this.tvVideoCategory = tvVideoCategory;
    this.tvVideoDate = tvVideoDate;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional view: may be absent in some layout variants
      ConstraintLayout csInner = ViewBindings.findChildViewById(rootView, R.id.cs_inner);

      // Required checks start here, in field order except csInner. If divider and flow are both
      // missing, the error names divider.
      TextView divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      // The Flow helper is found through the same ID lookup as ordinary views and is required like
      // them.
      Flow flow = ViewBindings.findChildViewById(rootView, R.id.flow);
      if (flow == null) {
        id = R.id.flow;
        break missingId;
      }

      ImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.ivCover);
      if (ivCover == null) {
        id = R.id.ivCover;
        break missingId;
      }

      // The duration label is found as a plain View first, so the null check runs before the
      // nested binding is created.
      View lDuration = ViewBindings.findChildViewById(rootView, R.id.lDuration);
      if (lDuration == null) {
        id = R.id.lDuration;
        break missingId;
      }
      // Wraps the found sub-view so its children get their own typed fields. It is reached only
      // when lDuration is non-null.
      ItemDurationLabelBinding binding_lDuration = ItemDurationLabelBinding.bind(lDuration);

      TextView tvVideoCategory = ViewBindings.findChildViewById(rootView, R.id.tvVideoCategory);
      if (tvVideoCategory == null) {
        id = R.id.tvVideoCategory;
        break missingId;
      }

      TextView tvVideoDate = ViewBindings.findChildViewById(rootView, R.id.tvVideoDate);
      if (tvVideoDate == null) {
        id = R.id.tvVideoDate;
        break missingId;
      }

      TextView tvVideoName = ViewBindings.findChildViewById(rootView, R.id.tvVideoName);
      if (tvVideoName == null) {
        id = R.id.tvVideoName;
        break missingId;
      }

      // Every required view has passed its null check by now. csInner is passed on as found,
      // possibly null, and the root must be a ConstraintLayout or the cast throws.
      return new ItemVideoSmallBinding((ConstraintLayout) rootView, csInner, divider, flow, ivCover,
          binding_lDuration, tvVideoCategory, tvVideoDate, tvVideoName);
    }
    // id holds the last ID set before the break, and getResourceName turns it into a readable
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
