/*
 * Wraps the layout_loading_error layout, rooted at a LinearLayout, with an error image, title,
 * description, a TextView used as a button, and an embedded toolbar. bind looks up each child by
 * id in a fixed order and stops at the first one missing, throwing with that view's resource name.
 * The toolbar is found as a plain View and passed to ToolbarNewsBinding.bind, so that binding's
 * own id checks run as part of this one.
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

public final class LayoutLoadingErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the toolbar inside this layout, giving typed access to its back button,
   * action button and title.
   */
  @NonNull
  public final ToolbarNewsBinding articleErrorToolbar;

  @NonNull
  public final TextView errorButton;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final ImageView errorImage;

  /**
   * The same object as rootView, exposed under its layout id.
   */
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorTitle;

  private LayoutLoadingErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarNewsBinding articleErrorToolbar, @NonNull TextView errorButton,
      @NonNull TextView errorDescription, @NonNull ImageView errorImage,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorTitle) {
    this.rootView = rootView;
    this.articleErrorToolbar = articleErrorToolbar;
    this.errorButton = errorButton;
    this.errorDescription = errorDescription;
    this.errorImage = errorImage;
    this.errorLayout = errorLayout;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.article_error_toolbar;
      View articleErrorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (articleErrorToolbar == null) {
        break missingId;
      }
      // If actionButton, backButton or tvTitle is missing inside the toolbar,
      // ToolbarNewsBinding.bind throws with that inner id before any of the remaining views here
      // are checked.
      ToolbarNewsBinding binding_articleErrorToolbar = ToolbarNewsBinding.bind(articleErrorToolbar);

      id = R.id.errorButton;
      TextView errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.errorDescription;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      // The root itself serves as errorLayout, so no lookup is needed; a root that is not a
      // LinearLayout fails with ClassCastException.
      LinearLayout errorLayout = (LinearLayout) rootView;

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      return new LayoutLoadingErrorBinding((LinearLayout) rootView, binding_articleErrorToolbar,
          errorButton, errorDescription, errorImage, errorLayout, errorTitle);
    }
    // getResourceName returns the full package:type/entry name, so if only the title is missing
    // the message ends in the id/errorTitle entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
