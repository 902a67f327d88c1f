/*
 * Binds the item_videos_skeleton layout, whose only named child is an optional guideline. Unlike
 * the other bindings, the root is kept as a plain View and nothing is required, so bind accepts
 * any root view and never throws over a view that is not found.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemVideosSkeletonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null when the root has no view with this ID. Callers must check before use.
   */
  @Nullable
  public final Guideline horizontalCenter;

  private ItemVideosSkeletonBinding(@NonNull View rootView, @Nullable Guideline horizontalCenter) {
    this.rootView = rootView;
    this.horizontalCenter = horizontalCenter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideosSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideosSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_videos_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideosSkeletonBinding bind(@NonNull View rootView) {
    // No null check and no cast, so binding succeeds whatever the root's type or children.
    Guideline horizontalCenter = ViewBindings.findChildViewById(rootView, R.id.horizontalCenter);

    return new ItemVideosSkeletonBinding(rootView, horizontalCenter);
  }
}
