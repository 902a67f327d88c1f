/*
 * Binds the item_category_top_skeleton layout to typed fields. inflate creates the view tree and
 * hands its root to bind, which looks up each required child by id and builds an immutable holder.
 * The root ConstraintLayout is stored twice, as rootView and as topNewsMainConstraint. bind checks
 * the children in a fixed order and stops at the first missing one, so a layout lacking several
 * ids reports only the earliest of them.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemCategoryTopSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These are plain View references, and bind applies no cast to ivCategoryImage or to view1
   * through view5, so they accept whatever view type the layout declares under each id.
   */
  @NonNull
  public final View ivCategoryImage;

  @NonNull
  public final ConstraintLayout topNewsMainConstraint;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  private ItemCategoryTopSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivCategoryImage, @NonNull ConstraintLayout topNewsMainConstraint,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.ivCategoryImage = ivCategoryImage;
    this.topNewsMainConstraint = topNewsMainConstraint;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTopSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTopSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_category_top_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTopSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was searched.
    // For example, a missing view3 leaves id equal to R.id.view3, and the message below names that
    // resource.
    missingId: {
      id = R.id.ivCategoryImage;
      View ivCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryImage == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself becomes this field. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout topNewsMainConstraint = (ConstraintLayout) rootView;

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new ItemCategoryTopSkeletonBinding((ConstraintLayout) rootView, ivCategoryImage,
          topNewsMainConstraint, view1, view2, view3, view4, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
