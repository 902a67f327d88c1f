/*
 * Binds the item_filter_skeleton layout: a ConstraintLayout root with an ImageView named
 * ivArrowFilter and a plain View named skeletonFilterView. inflate builds the tree and hands the
 * root to bind, which finds the two children in that order and throws naming the first one absent.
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

public final class ItemFilterSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowFilter;

  /**
   * This field is held as a View with no cast, so any view type under this id is accepted.
   */
  @NonNull
  public final View skeletonFilterView;

  private ItemFilterSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowFilter, @NonNull View skeletonFilterView) {
    this.rootView = rootView;
    this.ivArrowFilter = ivArrowFilter;
    this.skeletonFilterView = skeletonFilterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater. Attaching is done by hand, so true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_filter_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id set to its own id. For example, id is
    // R.id.skeletonFilterView when only the arrow is found, and the message below names it.
    missingId: {
      id = R.id.ivArrowFilter;
      ImageView ivArrowFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFilter == null) {
        break missingId;
      }

      id = R.id.skeletonFilterView;
      View skeletonFilterView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonFilterView == null) {
        break missingId;
      }

      return new ItemFilterSkeletonBinding((ConstraintLayout) rootView, ivArrowFilter,
          skeletonFilterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
