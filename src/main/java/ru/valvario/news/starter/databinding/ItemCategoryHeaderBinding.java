/*
 * Binds the item_category_header layout, a ConstraintLayout root, to typed public fields for a
 * Button, two TextViews, an ImageView and the root itself. Inflation delegates to bind, which
 * looks up btnSubscribe, ivCategoryImage, tvCategoryDescription and tvCategoryTitle in that order
 * and throws, naming the first one missing. clContainer needs no lookup because it is the root
 * view, so it and getRoot return the same object.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivCategoryImage;

  @NonNull
  public final TextView tvCategoryDescription;

  @NonNull
  public final TextView tvCategoryTitle;

  private ItemCategoryHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubscribe,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivCategoryImage,
      @NonNull TextView tvCategoryDescription, @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.clContainer = clContainer;
    this.ivCategoryImage = ivCategoryImage;
    this.tvCategoryDescription = tvCategoryDescription;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching is explicit below and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSubscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      // The root itself is the container, so it is cast rather than searched for and can never
      // trigger the missing-view path; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.ivCategoryImage;
      ImageView ivCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryImage == null) {
        break missingId;
      }

      id = R.id.tvCategoryDescription;
      TextView tvCategoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryDescription == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      return new ItemCategoryHeaderBinding((ConstraintLayout) rootView, btnSubscribe, clContainer,
          ivCategoryImage, tvCategoryDescription, tvCategoryTitle);
    }
    // If tvCategoryTitle is absent, the other three views were already found and the message names
    // tvCategoryTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
