/*
 * Holds typed references to the views of the item_top_news_skeleton_head layout, whose root must
 * be a ConstraintLayout. Either inflate overload builds the view tree and hands its root to bind,
 * which looks up five child ids and keeps whatever it finds. Because no lookup is enforced, each
 * public view field may be null, and callers must check a field before using it. The one-argument
 * inflate passes a null parent and no attach, so it returns a view tree that is not attached to
 * anything.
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

public final class ItemTopNewsSkeletonHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final View skeletonImage;

  /**
   * Typed as ImageView, unlike the plain View fields beside it, so image calls on it need no cast.
   */
  @Nullable
  public final ImageView topNewsImage;

  @Nullable
  public final View tvTopNewsCategory;

  @Nullable
  public final View tvTopNewsHeader;

  @Nullable
  public final View tvTopNewsTime;

  private ItemTopNewsSkeletonHeadBinding(@NonNull ConstraintLayout rootView,
      @Nullable View skeletonImage, @Nullable ImageView topNewsImage,
      @Nullable View tvTopNewsCategory, @Nullable View tvTopNewsHeader, @Nullable View tvTopNewsTime) {
    this.rootView = rootView;
    this.skeletonImage = skeletonImage;
    this.topNewsImage = topNewsImage;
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
  public static ItemTopNewsSkeletonHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopNewsSkeletonHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. The view is then added by hand only when asked, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_top_news_skeleton_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopNewsSkeletonHeadBinding bind(@NonNull View rootView) {
    // All child views are optional here and may be null.
    View skeletonImage = ViewBindings.findChildViewById(rootView, R.id.skeleton_image);

    ImageView topNewsImage = ViewBindings.findChildViewById(rootView, R.id.top_news_image);

    View tvTopNewsCategory = ViewBindings.findChildViewById(rootView, R.id.tvTopNewsCategory);

    View tvTopNewsHeader = ViewBindings.findChildViewById(rootView, R.id.tvTopNewsHeader);

    View tvTopNewsTime = ViewBindings.findChildViewById(rootView, R.id.tvTopNewsTime);

    // The cast throws ClassCastException when rootView is not a ConstraintLayout. Missing children
    // never throw here; they reach the constructor as nulls.
    return new ItemTopNewsSkeletonHeadBinding((ConstraintLayout) rootView, skeletonImage,
        topNewsImage, tvTopNewsCategory, tvTopNewsHeader, tvTopNewsTime);
  }
}
