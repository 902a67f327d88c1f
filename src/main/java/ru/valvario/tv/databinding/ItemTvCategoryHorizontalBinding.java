/*
 * Binds the item_tv_category_horizontal layout: a FrameLayout root with one required cover image.
 * Both inflate overloads inflate the layout and let bind verify the cover exists before the
 * binding is built.
 */
package ru.valvario.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.tv.R;

public final class ItemTvCategoryHorizontalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cover;

  private ItemTvCategoryHorizontalBinding(@NonNull FrameLayout rootView, @NonNull ImageView cover) {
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
    // parent contributes layout params only; attachment happens below and only if requested.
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
      // cover is the only checked child, so any layout lacking it fails at this lookup.
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // Unlike the non-TV category item, the root here is cast to FrameLayout; another root type
      // throws ClassCastException.
      return new ItemTvCategoryHorizontalBinding((FrameLayout) rootView, cover);
    }
    // Only a missing cover leads here, and the message gives that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
