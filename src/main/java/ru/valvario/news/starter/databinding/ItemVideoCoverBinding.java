/*
 * Binds the item_video_cover layout, a ConstraintLayout root with a cover ImageView and an
 * included duration label. Both inflate methods create the view tree and end in bind, which looks
 * up both ids under the root. Unlike the other layouts that include it, the duration label is
 * required here, so bind wraps it in a non-null nested binding or throws.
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

public final class ItemVideoCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  /**
   * Never null: bind breaks out to the throw when the label view is absent.
   */
  @NonNull
  public final ItemDurationLabelBinding itemDurationLabel;

  private ItemVideoCoverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
      @NonNull ItemDurationLabelBinding itemDurationLabel) {
    this.rootView = rootView;
    this.cover = cover;
    this.itemDurationLabel = itemDurationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.itemDurationLabel;
      View itemDurationLabel = ViewBindings.findChildViewById(rootView, id);
      // A missing label is an error here, so the message names id/itemDurationLabel.
      if (itemDurationLabel == null) {
        break missingId;
      }
      // Bound only after the null check, so the nested bind always gets a real view and resolves
      // the label's own children.
      ItemDurationLabelBinding binding_itemDurationLabel = ItemDurationLabelBinding.bind(itemDurationLabel);

      return new ItemVideoCoverBinding((ConstraintLayout) rootView, cover,
          binding_itemDurationLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
