/*
 * Holds the views of the photo item layout: a LinearLayout root with an ImageView and a TextView.
 * inflate creates the tree and bind looks up the image and then the text, failing at the first
 * child not found. Callers then use the binding's fields instead of searching the tree again.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;

public final class ItemBodyPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView photoText;

  private ItemBodyPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView photoImage,
      @NonNull TextView photoText) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.photoText = photoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced false so bind always receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.item_body_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ItemBodyPhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.photo_image;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // Looked up only once the image exists; if both are missing the error names photo_image.
      id = R.id.photo_text;
      TextView photoText = ViewBindings.findChildViewById(rootView, id);
      if (photoText == null) {
        break missingId;
      }

      return new ItemBodyPhotoBinding((LinearLayout) rootView, photoImage, photoText);
    }
    // id is whichever lookup failed, resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
