/*
 * Wraps the item_tv_video_live layout: a ConstraintLayout root with category, section title, time
 * and title text views, a LinearLayout container, and an embedded live cover. Both inflate
 * overloads end in bind. bind resolves each child by id, wraps the cover view in
 * ItemTvLiveCoverBinding, and throws an exception naming the first view it cannot find. The
 * resulting object only holds references and adds no behaviour.
 */
package ru.valvario.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.tv.R;

public final class ItemTvVideoLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category;

  /**
   * A nested binding; the cover image itself is coverView.cover.
   */
  @NonNull
  public final ItemTvLiveCoverBinding coverView;

  @NonNull
  public final LinearLayout liveTvLayout;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemTvVideoLiveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView category,
      @NonNull ItemTvLiveCoverBinding coverView, @NonNull LinearLayout liveTvLayout,
      @NonNull TextView sectionTitle, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.category = category;
    this.coverView = coverView;
    this.liveTvLayout = liveTvLayout;
    this.sectionTitle = sectionTitle;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvVideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvVideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tv_video_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvVideoLiveBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when the labeled block is left by break
    // it identifies the missing view for the exception message.
    int id;
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }
      // The found coverView must itself contain a view with id cover. If not,
      // ItemTvLiveCoverBinding.bind throws with that id, before liveTvLayout and the other later
      // lookups run.
      ItemTvLiveCoverBinding bindcoverView = ItemTvLiveCoverBinding.bind(coverView);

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

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemTvVideoLiveBinding((ConstraintLayout) rootView, category, bindcoverView,
          liveTvLayout, sectionTitle, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
