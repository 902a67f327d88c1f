/*
 * Binds the item_video_small_skeleton layout: a cover ImageView plus four views typed as plain
 * View, one for category and date and three lines. Inflation leads into bind, which requires all
 * five and checks them in declaration order. There is no optional view here, so any view not found
 * stops binding with a NullPointerException naming its ID.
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

public final class ItemVideoSmallSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so whatever widget the layout uses under this ID is accepted without a cast.
   */
  @NonNull
  public final View tvCategoryAndDate;

  @NonNull
  public final ImageView tvCover;

  /**
   * viewLine1 to viewLine3 are separate fields with their own IDs, each found and checked on its
   * own in bind.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  private ItemVideoSmallSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tvCategoryAndDate, @NonNull ImageView tvCover, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.tvCategoryAndDate = tvCategoryAndDate;
    this.tvCover = tvCover;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSmallSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSmallSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_small_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSmallSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First check: if this and later views are all missing, only tvCategoryAndDate is reported.
      View tvCategoryAndDate = ViewBindings.findChildViewById(rootView, R.id.tvCategoryAndDate);
      if (tvCategoryAndDate == null) {
        id = R.id.tvCategoryAndDate;
        break missingId;
      }

      ImageView tvCover = ViewBindings.findChildViewById(rootView, R.id.tvCover);
      if (tvCover == null) {
        id = R.id.tvCover;
        break missingId;
      }

      View viewLine1 = ViewBindings.findChildViewById(rootView, R.id.viewLine1);
      if (viewLine1 == null) {
        id = R.id.viewLine1;
        break missingId;
      }

      View viewLine2 = ViewBindings.findChildViewById(rootView, R.id.viewLine2);
      if (viewLine2 == null) {
        id = R.id.viewLine2;
        break missingId;
      }

      // Last required check. Passing it means all five placeholders exist and the constructor
      // below gets only non-null views.
      View viewLine3 = ViewBindings.findChildViewById(rootView, R.id.viewLine3);
      if (viewLine3 == null) {
        id = R.id.viewLine3;
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the arguments follow the field order.
      return new ItemVideoSmallSkeletonBinding((ConstraintLayout) rootView, tvCategoryAndDate,
          tvCover, viewLine1, viewLine2, viewLine3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
