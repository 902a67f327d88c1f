/*
 * Binds the item_videos_horizontal layout: a section title, a text view with the ID all, and a
 * RecyclerView of videos. Either inflate overload builds the tree and calls bind, which requires
 * all three views in that order and throws a NullPointerException naming the first one not found.
 * Nothing here sets an adapter or layout manager on the RecyclerView; that is left to callers of
 * the binding.
 */
package ru.valvario.news.starter.databinding;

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

import ru.valvario.news.starter.R;

public final class ItemVideosHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView sectionTitle;

  /**
   * The list container for this section. It is exposed directly, so callers attach its adapter
   * after binding.
   */
  @NonNull
  public final RecyclerView videos;

  private ItemVideosHorizontalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView all,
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
  public static ItemVideosHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideosHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only. The manual addView below then requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_videos_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideosHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first. If both all and sectionTitle are missing, the message names all.
      TextView all = ViewBindings.findChildViewById(rootView, R.id.all);
      if (all == null) {
        id = R.id.all;
        break missingId;
      }

      TextView sectionTitle = ViewBindings.findChildViewById(rootView, R.id.sectionTitle);
      if (sectionTitle == null) {
        id = R.id.sectionTitle;
        break missingId;
      }

      RecyclerView videos = ViewBindings.findChildViewById(rootView, R.id.videos);
      if (videos == null) {
        id = R.id.videos;
        break missingId;
      }

      // Reached only after all three checks pass. The root must be a ConstraintLayout or the cast
      // throws.
      return new ItemVideosHorizontalBinding((ConstraintLayout) rootView, all, sectionTitle,
          videos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
