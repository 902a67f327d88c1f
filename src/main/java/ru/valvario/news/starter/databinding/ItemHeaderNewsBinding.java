/*
 * Wraps the item_header_news layout in a holder of typed final fields: a ConstraintLayout root
 * holding one image view and two text views. Both inflate overloads end in bind. bind finds each
 * child by id once and throws if any is absent, so a holder always carries all three views.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemHeaderNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCategoryImage;

  @NonNull
  public final TextView tvBrandsTogether;

  @NonNull
  public final TextView tvHeader;

  private ItemHeaderNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCategoryImage, @NonNull TextView tvBrandsTogether,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.ivCategoryImage = ivCategoryImage;
    this.tvBrandsTogether = tvBrandsTogether;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater give root layout params for that
    // container. Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderNewsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // When several views are missing, the first one in this order is reported. For example, with
    // tv_brands_together and tv_header both absent, the message names tv_brands_together.
    missingId: {
      id = R.id.iv_category_image;
      ImageView ivCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryImage == null) {
        break missingId;
      }

      id = R.id.tv_brands_together;
      TextView tvBrandsTogether = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandsTogether == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemHeaderNewsBinding((ConstraintLayout) rootView, ivCategoryImage,
          tvBrandsTogether, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
