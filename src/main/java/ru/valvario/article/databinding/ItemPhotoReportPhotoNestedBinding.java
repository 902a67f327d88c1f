/*
 * Binds item_photo_report_photo_nested, a RelativeLayout root holding two ImageViews and a
 * TextView named info. Views come either from inflate, which creates them, or from an existing
 * tree passed to bind. In both cases bind resolves foreground_photo_view, info and ivReportImage
 * in that order and throws on the first absent one, so a returned binding always has all three.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;

public final class ItemPhotoReportPhotoNestedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Has the same type as ivReportImage, so the two are told apart only by id; swapping their ids
   * in the layout would swap which field holds which view without any error.
   */
  @NonNull
  public final ImageView foregroundPhotoView;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView ivReportImage;

  private ItemPhotoReportPhotoNestedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView foregroundPhotoView, @NonNull TextView info,
      @NonNull ImageView ivReportImage) {
    this.rootView = rootView;
    this.foregroundPhotoView = foregroundPhotoView;
    this.info = info;
    this.ivReportImage = ivReportImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoReportPhotoNestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoReportPhotoNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the RelativeLayout root is returned and attaching is left to the
    // lines below.
    View root = inflater.inflate(R.layout.item_photo_report_photo_nested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoReportPhotoNestedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // foreground_photo_view is checked first, so it is named when several views are missing.
    missingId: {
      id = R.id.foreground_photo_view;
      ImageView foregroundPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (foregroundPhotoView == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ivReportImage;
      ImageView ivReportImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReportImage == null) {
        break missingId;
      }

      // Cast succeeds only when the layout root is a RelativeLayout; all three children are
      // non-null here.
      return new ItemPhotoReportPhotoNestedBinding((RelativeLayout) rootView, foregroundPhotoView,
          info, ivReportImage);
    }
    // Gives the failed id's resource name in the message, for example one ending in id/info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
