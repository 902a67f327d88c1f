/*
 * Binds the item_header_news layout: a ConstraintLayout root with a category image and two text
 * views, tv_brands_together and tv_header. inflate creates the tree, and bind resolves
 * iv_category_image, tv_brands_together and tv_header in that order. bind builds the holder only
 * if all three are found; otherwise it throws a NullPointerException that names the first absent
 * ID. Each field is final and set once by the private constructor.
 */
package ru.valvario.article.databinding;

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

import ru.valvario.article.R;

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
    // The parent, if given, only shapes the layout params here. The boolean argument is false, so
    // the returned root is the inflated item itself and not the parent, which the next steps rely
    // on when passing root to bind.
    View root = inflater.inflate(R.layout.item_header_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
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

      // Reached only when all three lookups returned non-null. The root cast comes last, so a
      // wrong root type shows up as ClassCastException after the child checks pass.
      return new ItemHeaderNewsBinding((ConstraintLayout) rootView, ivCategoryImage,
          tvBrandsTogether, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
