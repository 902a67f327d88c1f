/*
 * Binds one news-body item layout whose root is a ConstraintLayout, holding three divider views, a
 * category icon and label, a shaped news image and a title. A caller gets a binding in one of two
 * ways: it inflates the layout through either inflate overload, which both end in bind, or it
 * passes an already inflated view straight to bind. bind resolves every child by ID once, so the
 * public fields can be read afterwards without further lookups.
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

import com.google.android.material.imageview.ShapeableImageView;

import ru.valvario.core.components.CustomTextView;
import ru.valvario.news.starter.R;

/**
 * The constructor is private, so instances come only from bind, and bind returns only after every
 * child has been found.
 */
public final class ItemBodyProMaterialBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the same ConstraintLayout that was
   * passed to the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divBottomCategory;

  @NonNull
  public final View divBottomImg;

  @NonNull
  public final View divTop;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ShapeableImageView ivNews;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final CustomTextView tvTitle;

  private ItemBodyProMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divBottomCategory, @NonNull View divBottomImg, @NonNull View divTop,
      @NonNull ImageView ivCategory, @NonNull ShapeableImageView ivNews,
      @NonNull TextView tvCategory, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.divBottomCategory = divBottomCategory;
    this.divBottomImg = divBottomImg;
    this.divTop = divTop;
    this.ivCategory = ivCategory;
    this.ivNews = ivNews;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyProMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the layout file are not resolved
    // against any container; use the three-argument form when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyProMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the item root; parent here only supplies layout params, and any attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.item_body_pro_material, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyProMaterialBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order. If both div_bottom_category and iv_news were absent, the
      // exception would name div_bottom_category because it is checked first.
      id = R.id.div_bottom_category;
      View divBottomCategory = ViewBindings.findChildViewById(rootView, id);
      if (divBottomCategory == null) {
        break missingId;
      }

      id = R.id.div_bottom_img;
      View divBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (divBottomImg == null) {
        break missingId;
      }

      id = R.id.div_top;
      View divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ShapeableImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ItemBodyProMaterialBinding((ConstraintLayout) rootView, divBottomCategory,
          divBottomImg, divTop, ivCategory, ivNews, tvCategory, tvTitle);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
