/*
 * Wraps the item_body_slider_photo_top layout, whose root is itself the ImageView, so bind needs
 * no child lookups. inflate builds the view and delegates to bind, which casts the root and stores
 * it in both fields.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.valvario.article.R;

public final class ItemBodySliderPhotoTopBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ImageView ivReportImage;

  private ItemBodySliderPhotoTopBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivReportImage) {
    this.rootView = rootView;
    this.ivReportImage = ivReportImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodySliderPhotoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodySliderPhotoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_body_slider_photo_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodySliderPhotoTopBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root would otherwise cast without error and yield a
    // binding holding null; this guard makes it fail at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an ImageView.
    ImageView ivReportImage = (ImageView) rootView;

    return new ItemBodySliderPhotoTopBinding((ImageView) rootView, ivReportImage);
  }
}
