/*
 * Holds the views of the common HTML item layout: a RelativeLayout root with a CustomTextView for
 * body text and an ImageView. Both inflate overloads feed the new tree into bind, which requires
 * both children and returns a binding holding direct references to them. A layout missing either
 * child makes bind throw rather than return a partial binding.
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
import ru.valvario.core.components.CustomTextView;

public final class ItemBodyCommonHtmlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView bodyHtmlText;

  @NonNull
  public final ImageView imageHtml;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemBodyCommonHtmlBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView bodyHtmlText, @NonNull ImageView imageHtml) {
    this.rootView = rootView;
    this.bodyHtmlText = bodyHtmlText;
    this.imageHtml = imageHtml;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyCommonHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyCommonHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by hand so bind still receives
    // the layout root.
    View root = inflater.inflate(R.layout.item_body_common_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ItemBodyCommonHtmlBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.body_html_text;
      CustomTextView bodyHtmlText = ViewBindings.findChildViewById(rootView, id);
      if (bodyHtmlText == null) {
        break missingId;
      }

      // Reached only when the text child exists; if the image is then missing, id stays
      // R.id.image_html and that name appears in the error.
      id = R.id.image_html;
      ImageView imageHtml = ViewBindings.findChildViewById(rootView, id);
      if (imageHtml == null) {
        break missingId;
      }

      // A root other than RelativeLayout fails here with ClassCastException.
      return new ItemBodyCommonHtmlBinding((RelativeLayout) rootView, bodyHtmlText, imageHtml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
