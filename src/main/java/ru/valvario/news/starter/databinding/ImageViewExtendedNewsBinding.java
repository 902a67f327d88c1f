/*
 * Binds the image_view_extended_news layout, a LinearLayout root holding a ComposeView, an
 * ImageView and two TextViews, to typed public fields. Either inflate overload inflates the layout
 * and passes the root to bind. bind resolves the four children by id in declaration order and
 * builds the binding only if every one is found. A missing child ends the lookup at once and is
 * reported by resource name in a NullPointerException.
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

public final class ImageViewExtendedNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView ivComposeView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvLink;

  private ImageViewExtendedNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView ivComposeView, @NonNull ImageView ivImage, @NonNull TextView tvCaption,
      @NonNull TextView tvLink) {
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
  public static ImageViewExtendedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewExtendedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout parameters; the manual addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.image_view_extended_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewExtendedNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivComposeView;
      // findChildViewById yields null for an absent id instead of throwing, so each lookup is
      // followed by a null check.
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

      return new ImageViewExtendedNewsBinding((LinearLayout) rootView, ivComposeView, ivImage,
          tvCaption, tvLink);
    }
    // id keeps the last value assigned, so if tvCaption is missing the message names tvCaption,
    // even though tvLink was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
