/*
 * Binds a photo layout whose RelativeLayout root contains two image views, a border image and the
 * photo itself. inflate creates the tree and delegates to bind, which requires both children and
 * reports the first missing one by resource name.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemBodySliderPhotoBotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
    // attach stays false here so bind receives the RelativeLayout root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_body_slider_photo_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodySliderPhotoBotBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // ivReportBorder is checked before ivReportImage, so when both are absent only
      // ivReportBorder is named.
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

      // The root is cast to RelativeLayout, which fails with a ClassCastException for any other
      // root type.
      return new ItemBodySliderPhotoBotBinding((RelativeLayout) rootView, ivReportBorder,
          ivReportImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
