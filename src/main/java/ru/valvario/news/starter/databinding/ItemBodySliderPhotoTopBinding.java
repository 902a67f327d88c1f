/*
 * Binds a layout that consists of a single ImageView and nothing else, so there are no children to
 * look up. The root is exposed twice, through getRoot and as ivReportImage, and both refer to the
 * same object.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.valvario.news.starter.R;

public final class ItemBodySliderPhotoTopBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same instance as rootView, so setting an image here changes the root view itself.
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
    // Inflated unattached so the ImageView itself is returned and passed to bind.
    View root = inflater.inflate(R.layout.item_body_slider_photo_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodySliderPhotoTopBinding bind(@NonNull View rootView) {
    // With no children to search there is no missing-ID path; this explicit test is the only check
    // and raises a NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts assume the inflated root is an ImageView.
    return new ItemBodySliderPhotoTopBinding((ImageView) rootView, (ImageView) rootView);
  }
}
