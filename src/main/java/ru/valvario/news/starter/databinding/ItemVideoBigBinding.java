/*
 * Binds the item_video_big layout, a LinearLayout root with three TextViews, a cover ImageView and
 * the ConstraintLayout that holds it, plus an included duration label. Both inflate methods create
 * the view tree and end in bind, which looks up each id under the root in a fixed order. Five
 * views are required and make bind throw at the first one missing. The duration label is optional
 * and comes back as a null nested binding when absent.
 */
package ru.valvario.news.starter.databinding;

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

import ru.valvario.news.starter.R;

public final class ItemVideoBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ConstraintLayout coverContainer;

  /**
   * Null when no view with this id exists under the root; otherwise gives access to the label's
   * own views through its binding.
   */
  @Nullable
  public final ItemDurationLabelBinding itemDurationLabel;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemVideoBigBinding(@NonNull LinearLayout rootView, @NonNull TextView category,
      @NonNull ImageView cover, @NonNull ConstraintLayout coverContainer,
      @Nullable ItemDurationLabelBinding itemDurationLabel, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.category = category;
    this.cover = cover;
    this.coverContainer = coverContainer;
    this.itemDurationLabel = itemDurationLabel;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand so the root is returned,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBigBinding bind(@NonNull View rootView) {
    int id;
    // Required views are checked in this order, so with several missing the message names the
    // earliest, e.g. category before title.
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

      id = R.id.itemDurationLabel;
      View itemDurationLabel = ViewBindings.findChildViewById(rootView, id);
      // An absent label is allowed: the binding becomes null instead of breaking out, and id is
      // overwritten by the next lookup.
      ItemDurationLabelBinding binding_itemDurationLabel;
      if (itemDurationLabel != null) {
        binding_itemDurationLabel = ItemDurationLabelBinding.bind(itemDurationLabel);
      } else {
        binding_itemDurationLabel = null;
      }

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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemVideoBigBinding((LinearLayout) rootView, category, cover, coverContainer,
          binding_itemDurationLabel, time, title);
    }
    // Names the first missing required view through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
