/*
 * Binds the item_top_news_head layout in the same shape as the top-news item: an image, the root
 * aliased as topNewsMainConstraint, and a header view. The header is held as plain View, so any
 * widget type under that id passes bind. bind fails on the first missing id and names it in the
 * exception.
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

public final class ItemTopNewsHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView topNewsImage;

  @NonNull
  public final ConstraintLayout topNewsMainConstraint;

  /**
   * Plain View, not a text widget, so callers that need text methods must cast it themselves.
   */
  @NonNull
  public final View tvTopNewsHeader;

  private ItemTopNewsHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topNewsImage, @NonNull ConstraintLayout topNewsMainConstraint,
      @NonNull View tvTopNewsHeader) {
    this.rootView = rootView;
    this.topNewsImage = topNewsImage;
    this.topNewsMainConstraint = topNewsMainConstraint;
    this.tvTopNewsHeader = tvTopNewsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopNewsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopNewsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching waits for the addView below.
    View root = inflater.inflate(R.layout.item_top_news_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopNewsHeadBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.top_news_image;
      ImageView topNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (topNewsImage == null) {
        break missingId;
      }

      // Cast after the image lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here rather than a missing-id error.
      ConstraintLayout topNewsMainConstraint = (ConstraintLayout) rootView;

      id = R.id.tvTopNewsHeader;
      // Only presence is checked, because no widget type is required for this id.
      View tvTopNewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewsHeader == null) {
        break missingId;
      }

      // The root fills both rootView and topNewsMainConstraint.
      return new ItemTopNewsHeadBinding((ConstraintLayout) rootView, topNewsImage,
          topNewsMainConstraint, tvTopNewsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
