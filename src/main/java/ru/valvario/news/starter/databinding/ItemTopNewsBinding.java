/*
 * Binds the item_top_news layout: an image and a header text of type CustomTextView inside a
 * ConstraintLayout root, which is also exposed as topNewsMainConstraint. bind finds the image,
 * aliases the root and then finds the header. It throws an exception naming the first missing id,
 * so a binding is only returned when both children exist.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;
import ru.valvario.core.components.CustomTextView;

public final class ItemTopNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView topNewsImage;

  @NonNull
  public final ConstraintLayout topNewsMainConstraint;

  /**
   * Typed as CustomTextView, so the view found under tvTopNewsHeader must be that class or a
   * subclass of it.
   */
  @NonNull
  public final CustomTextView tvTopNewsHeader;

  private ItemTopNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView topNewsImage,
      @NonNull ConstraintLayout topNewsMainConstraint,
      @NonNull CustomTextView tvTopNewsHeader) {
    this.rootView = rootView;
    this.topNewsImage = topNewsImage;
    this.topNewsMainConstraint = topNewsMainConstraint;
    this.tvTopNewsHeader = tvTopNewsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for LayoutParams only; the parent adds it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopNewsBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.top_news_image;
      ImageView topNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (topNewsImage == null) {
        break missingId;
      }

      // This cast runs only after the image lookup. A missing image is therefore reported as a
      // missing id even when the root type is also wrong.
      ConstraintLayout topNewsMainConstraint = (ConstraintLayout) rootView;

      id = R.id.tvTopNewsHeader;
      CustomTextView tvTopNewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewsHeader == null) {
        break missingId;
      }

      // topNewsMainConstraint and the root are the same ConstraintLayout instance.
      return new ItemTopNewsBinding((ConstraintLayout) rootView, topNewsImage, topNewsMainConstraint, tvTopNewsHeader);
    }
    // The id left over from the failed lookup becomes the resource name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
