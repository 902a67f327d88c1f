/*
 * Binds the item_body_slider_photo_bot layout, a RelativeLayout with two required ImageViews, to
 * typed fields. inflate creates the tree and hands it to bind. bind finds both ImageViews by id
 * and throws with the missing id's resource name if either is absent.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;

public final class ItemBodySliderPhotoBotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a reference only; the binding does not set an image or visibility on it or on
   * ivReportImage.
   */
  @NonNull
  public final ImageView ivReportBorder;

  @NonNull
  public final ImageView ivReportImage;

  private ItemBodySliderPhotoBotBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReportBorder, @NonNull ImageView ivReportImage) {
    this.rootView = rootView;
    this.ivReportBorder = ivReportBorder;
    this.ivReportImage = ivReportImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodySliderPhotoBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodySliderPhotoBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false returns the RelativeLayout itself with layout params from
    // parent. addView attaches it only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_body_slider_photo_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodySliderPhotoBotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // ivReportBorder is checked before ivReportImage, so if both are missing, the exception names
    // ivReportBorder.
    missingId: {
      id = R.id.ivReportBorder;
      ImageView ivReportBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivReportBorder == null) {
        break missingId;
      }

      id = R.id.ivReportImage;
      ImageView ivReportImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReportImage == null) {
        break missingId;
      }

      // The RelativeLayout cast is the only type check on the root and throws ClassCastException
      // for any other root class.
      return new ItemBodySliderPhotoBotBinding((RelativeLayout) rootView, ivReportBorder,
          ivReportImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
