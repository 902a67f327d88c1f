/*
 * Binds the header_news_block layout, a ConstraintLayout root holding one ImageView and two
 * TextViews, to typed public fields. Inflation delegates to bind, which looks up
 * iv_category_image, tv_brands_together and tv_header in that order and stops at the first one
 * missing. On success the private constructor stores all views once; on failure a
 * NullPointerException names the missing id.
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

public final class HeaderNewsBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCategoryImage;

  @NonNull
  public final TextView tvBrandsTogether;

  @NonNull
  public final TextView tvHeader;

  private HeaderNewsBlockBinding(@NonNull ConstraintLayout rootView,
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
  public static HeaderNewsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNewsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout
    // parameters; the explicit addView below needs parent non-null.
    View root = inflater.inflate(R.layout.header_news_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNewsBlockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      // Reached only after all three lookups succeed; throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new HeaderNewsBlockBinding((ConstraintLayout) rootView, ivCategoryImage,
          tvBrandsTogether, tvHeader);
    }
    // If tv_brands_together is absent, ivCategoryImage was already found, tv_header is never
    // looked up, and the message names tv_brands_together.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
