/*
 * Gives typed access to the seven required child views of the item_body_pro_material layout, whose
 * root is a ConstraintLayout: three plain divider views, two image views (one a Material
 * ShapeableImageView) and two text views. Both inflate overloads build the tree from
 * R.layout.item_body_pro_material and route it through bind. bind resolves each id beneath the
 * root and only then calls the private constructor. A binding is returned only with all seven
 * children present; otherwise bind throws before any instance exists.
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

import com.google.android.material.imageview.ShapeableImageView;

import ru.valvario.article.R;
import ru.valvario.core.components.CustomTextView;

public final class ItemBodyProMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only generic View methods are available without a cast; the same holds
   * for divBottomImg and divTop.
   */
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
    // Same as the three-argument form with a null parent and no attachment; the caller adds
    // getRoot() to a container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyProMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; parent only supplies layout params, and addView
    // below does any attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_body_pro_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyProMaterialBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The seven lookups run in declared order from div_bottom_category onward; when several ids
    // are missing, only the first one appears in the exception.
    missingId: {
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
      // findChildViewById is generic, so its result is assigned to the expected subtype; a view
      // with this id but of another type fails here with ClassCastException, not with the
      // missing-view error.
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

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ItemBodyProMaterialBinding((ConstraintLayout) rootView, divBottomCategory,
          divBottomImg, divTop, ivCategory, ivNews, tvCategory, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
