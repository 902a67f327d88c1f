/*
 * Binds the item_video_live layout, whose cover is a nested layout wrapped in
 * ItemLiveCoverBinding. Inflating leads into bind, which checks the cover, the liveTvLayout
 * container and the section title in that order, takes the guideline if it is there, and creates
 * the binding. Only the guideline may be missing. Any other view that is not found ends in a
 * NullPointerException carrying its resource name.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemVideoLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemLiveCoverBinding coverView;

  /**
   * Null when the layout has no view with this ID, because bind does not require it.
   */
  @Nullable
  public final Guideline horizontalCenter;

  @NonNull
  public final LinearLayout liveTvLayout;

  @NonNull
  public final TextView sectionTitle;

  private ItemVideoLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemLiveCoverBinding coverView, @Nullable Guideline horizontalCenter,
      @NonNull LinearLayout liveTvLayout, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.horizontalCenter = horizontalCenter;
    this.liveTvLayout = liveTvLayout;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View coverView;
      // Checks run in a fixed order and stop at the first view not found. If both liveTvLayout and
      // sectionTitle are missing, only liveTvLayout is reported.
      id = R.id.coverView;
      coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }
      // The nested binding is created only after the cover view is confirmed non-null, so the
      // sub-layout is bound against a real view.
      ItemLiveCoverBinding binding_coverView = ItemLiveCoverBinding.bind(coverView);

      Guideline horizontalCenter = ViewBindings.findChildViewById(rootView, R.id.horizontalCenter);

      id = R.id.liveTvLayout;
      LinearLayout liveTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveTvLayout == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The constructor argument order matches the
      // field order.
      return new ItemVideoLiveBinding((ConstraintLayout) rootView, binding_coverView,
          horizontalCenter, liveTvLayout, sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
