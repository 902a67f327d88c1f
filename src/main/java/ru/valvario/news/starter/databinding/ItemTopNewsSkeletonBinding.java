/*
 * Binds the item_top_news_skeleton layout. Its image, category, header and time children are all
 * held as plain View, and the root is also exposed as topNewsMainConstraint. bind therefore checks
 * only that each id exists under the root, not what kind of widget it is. It stops at the first id
 * it cannot find and throws an exception naming it. The ids match those of the top-news item
 * layouts, so the same names resolve in both.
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

public final class ItemTopNewsSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as View even though the id matches the ImageView in the top-news item bindings, so no
   * image-specific methods are available without a cast.
   */
  @NonNull
  public final View topNewsImage;

  @NonNull
  public final ConstraintLayout topNewsMainConstraint;

  @NonNull
  public final View tvTopNewsCategory;

  @NonNull
  public final View tvTopNewsHeader;

  @NonNull
  public final View tvTopNewsTime;

  private ItemTopNewsSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View topNewsImage, @NonNull ConstraintLayout topNewsMainConstraint,
      @NonNull View tvTopNewsCategory, @NonNull View tvTopNewsHeader,
      @NonNull View tvTopNewsTime) {
    this.rootView = rootView;
    this.topNewsImage = topNewsImage;
    this.topNewsMainConstraint = topNewsMainConstraint;
    this.tvTopNewsCategory = tvTopNewsCategory;
    this.tvTopNewsHeader = tvTopNewsHeader;
    this.tvTopNewsTime = tvTopNewsTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopNewsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopNewsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams; the root is added to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_news_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopNewsSkeletonBinding bind(@NonNull View rootView) {

    // Lookups run image, category, header, time; with both category and time missing, the error
    // names tvTopNewsCategory.
    int id;
    missingId: {
      id = R.id.top_news_image;
      View topNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (topNewsImage == null) {
        break missingId;
      }

      // Aliased after the image lookup, so a missing image is reported before any root-type
      // ClassCastException.
      ConstraintLayout topNewsMainConstraint = (ConstraintLayout) rootView;

      id = R.id.tvTopNewsCategory;
      View tvTopNewsCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewsCategory == null) {
        break missingId;
      }

      id = R.id.tvTopNewsHeader;
      View tvTopNewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewsHeader == null) {
        break missingId;
      }

      id = R.id.tvTopNewsTime;
      View tvTopNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewsTime == null) {
        break missingId;
      }

      // Every field is non-null once this line is reached, since each lookup above either
      // succeeded or broke out.
      return new ItemTopNewsSkeletonBinding((ConstraintLayout) rootView, topNewsImage,
          topNewsMainConstraint, tvTopNewsCategory, tvTopNewsHeader, tvTopNewsTime);
    }
    // id still holds the failed lookup's value, which getResourceName turns into the text of the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
