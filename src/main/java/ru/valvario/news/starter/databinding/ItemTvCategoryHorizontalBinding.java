/*
 * Wraps the item_tv_category_horizontal layout, a FrameLayout root with one ImageView cover.
 * inflate builds the layout, and bind throws if the cover is absent.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemTvCategoryHorizontalBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns that type. bind casts the passed view to it after the
   * cover is found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cover;

  private ItemTvCategoryHorizontalBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cover) {
    this.rootView = rootView;
    this.cover = cover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets layout params only. Attaching is a separate addView call that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tv_category_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvCategoryHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      return new ItemTvCategoryHorizontalBinding((FrameLayout) rootView, cover);
    }
    // Reached only through the break, with id still set to R.id.cover; its resource name becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
