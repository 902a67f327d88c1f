/*
 * Gives typed access to the photoreport_adapter_item views: one image and three CustomTextView
 * texts under a LinearLayout root. Either inflate overload builds the tree and calls bind, which
 * can also be called directly on an already inflated item. bind looks up each child by id in
 * declaration order and either returns an immutable holder or throws a NullPointerException naming
 * the first absent id.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;
import ru.valvario.core.components.CustomTextView;

public final class PhotoreportAdapterItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final CustomTextView tvCaption;

  @NonNull
  public final CustomTextView tvSubtext;

  @NonNull
  public final CustomTextView tvTitle;

  private PhotoreportAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull CustomTextView tvCaption,
      @NonNull CustomTextView tvSubtext, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvCaption = tvCaption;
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoreportAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only for layout parameters during inflation; when attachToParent is true the
   * view is added afterwards, which requires a non-null parent.
   */
  @NonNull
  public static PhotoreportAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photoreport_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoreportAdapterItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // If tvSubtext is absent, id is left at R.id.tvSubtext and tvTitle is not looked up, so the
    // error names the first missing view only.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      // The lookup result is cast to CustomTextView on assignment, so an id on a view of another
      // type fails with ClassCastException.
      CustomTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvSubtext;
      CustomTextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new PhotoreportAdapterItemBinding((LinearLayout) rootView, ivPhoto, tvCaption,
          tvSubtext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
