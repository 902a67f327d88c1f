/*
 * Binds the item_photoreport layout: a LinearLayout root with one image view and three
 * CustomTextView fields for caption, subtext and title. Each inflate overload ends in bind. bind
 * looks the four children up by id in turn and builds the holder only when all of them exist.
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

import ru.valvario.core.components.CustomTextView;
import ru.valvario.news.starter.R;

public final class ItemPhotoreportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Typed as CustomTextView, so the view with id tvCaption must be of that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomTextView tvCaption;

  @NonNull
  public final CustomTextView tvSubtext;

  @NonNull
  public final CustomTextView tvTitle;

  private ItemPhotoreportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull CustomTextView tvCaption, @NonNull CustomTextView tvSubtext,
      @NonNull CustomTextView tvTitle) {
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
  public static ItemPhotoreportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, so a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photoreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoreportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks ivPhoto, tvCaption, tvSubtext and tvTitle in that order. With tvSubtext and tvTitle
    // both absent, the error names tvSubtext.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvCaption;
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

      return new ItemPhotoreportBinding((LinearLayout) rootView, ivPhoto, tvCaption, tvSubtext,
          tvTitle);
    }
    // Converts the numeric id to its resource name before building the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
