/*
 * Holds the views of the v4 common HTML layout: a RelativeLayout root, a TextView and an
 * ImageView. It looks up the same ids, body_html_text and image_html, as ItemBodyCommonHtmlBinding
 * but types the text as a plain TextView. inflate builds the tree and bind checks that both
 * children exist, in that order.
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

public final class ItemBodyCommonHtmlV4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bodyHtmlText;

  @NonNull
  public final ImageView imageHtml;

  private ItemBodyCommonHtmlV4Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView bodyHtmlText, @NonNull ImageView imageHtml) {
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
  public static ItemBodyCommonHtmlV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyCommonHtmlV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached even when parent is given, so it is always the layout root
    // that bind casts.
    View root = inflater.inflate(R.layout.item_body_common_html_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ItemBodyCommonHtmlV4Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.body_html_text;
      TextView bodyHtmlText = ViewBindings.findChildViewById(rootView, id);
      if (bodyHtmlText == null) {
        break missingId;
      }

      // Text is checked before image, so if both are missing the error names body_html_text.
      id = R.id.image_html;
      ImageView imageHtml = ViewBindings.findChildViewById(rootView, id);
      if (imageHtml == null) {
        break missingId;
      }

      return new ItemBodyCommonHtmlV4Binding((RelativeLayout) rootView, bodyHtmlText, imageHtml);
    }
    // id holds the last id tried, which is the first one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
