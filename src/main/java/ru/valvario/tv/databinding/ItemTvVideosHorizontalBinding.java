/*
 * Wraps the item_tv_videos_horizontal layout: a ConstraintLayout root with a section title, an all
 * text view and a RecyclerView named videos. Inflation passes the root to bind, which requires all
 * three children and throws an exception naming the first one that is absent. The RecyclerView is
 * only exposed here; its adapter and layout manager have to be set by whoever uses the binding.
 */
package ru.valvario.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.tv.R;

public final class ItemTvVideosHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final RecyclerView videos;

  private ItemTvVideosHorizontalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView all,
      @NonNull TextView sectionTitle, @NonNull RecyclerView videos) {
    this.rootView = rootView;
    this.all = all;
    this.sectionTitle = sectionTitle;
    this.videos = videos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvVideosHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not built against any container,
    // and the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvVideosHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tv_videos_horizontal, parent, false);
    // attachToParent true needs a non-null parent, because the root is added with addView rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvVideosHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.videos;
      // Checked last, so with all three views absent the exception names all, not videos.
      RecyclerView videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      return new ItemTvVideosHorizontalBinding((ConstraintLayout) rootView, all, sectionTitle,
          videos);
    }
    // getResourceName turns the failing id into its resource name; an id unknown to the resources
    // makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
