/*
 * Holds typed references to the item_image layout: a LinearLayout root with a Compose host view,
 * an image view, and caption and link text views. Inflation always passes through bind. bind
 * resolves the four children by id in a fixed order and fails on the first one missing.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ComposeView, so this row can host Compose content next to the classic image and text
   * views.
   */
  @NonNull
  public final ComposeView ivComposeView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvLink;

  private ItemImageBinding(@NonNull LinearLayout rootView, @NonNull ComposeView ivComposeView,
      @NonNull ImageView ivImage, @NonNull TextView tvCaption, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.ivComposeView = ivComposeView;
    this.ivImage = ivImage;
    this.tvCaption = tvCaption;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below instead of by the inflater, so a true value
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives all four failed checks one shared error path below instead of four
    // separate throws.
    missingId: {
      id = R.id.ivComposeView;
      ComposeView ivComposeView = ViewBindings.findChildViewById(rootView, id);
      if (ivComposeView == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      return new ItemImageBinding((LinearLayout) rootView, ivComposeView, ivImage, tvCaption,
          tvLink);
    }
    // getResourceName yields the full resource name. For example, it ends in id/tvLink when only
    // tvLink is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
