/*
 * Binds the item_video_description_skeleton layout, which has no root of its own and no views with
 * ids. inflate adds the layout's views directly into the given parent, and the binding only keeps
 * that parent as its root.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.valvario.news.starter.R;

public final class ItemVideoDescriptionSkeletonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemVideoDescriptionSkeletonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDescriptionSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to the parent, which is then bound as the root.
    inflater.inflate(R.layout.item_video_description_skeleton, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemVideoDescriptionSkeletonBinding bind(@NonNull View rootView) {
    // Throws at once on null, since there is no child lookup that would fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVideoDescriptionSkeletonBinding(rootView);
  }
}
