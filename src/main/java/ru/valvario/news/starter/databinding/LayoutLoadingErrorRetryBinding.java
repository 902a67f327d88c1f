/*
 * Binds the layout_loading_error_retry layout, a LinearLayout root with three TextViews, to typed
 * final fields. inflate creates the tree, adds it to a parent when asked, and then calls bind.
 * bind requires all three ids and fails on the first one that is absent, so a binding it returns
 * never holds a null view.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class LayoutLoadingErrorRetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorTitle;

  /**
   * reload is declared as a TextView rather than a Button, so only TextView methods are available
   * on it without a cast.
   */
  @NonNull
  public final TextView reload;

  private LayoutLoadingErrorRetryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMessage, @NonNull TextView errorTitle, @NonNull TextView reload) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.reload = reload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingErrorRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingErrorRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout params and attaching afterwards keeps the root's size
    // attributes from the XML. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_loading_error_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingErrorRetryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // Lookups run in the order errorMessage, errorTitle, reload. For example, if both errorTitle
    // and reload are absent, the exception names only errorTitle.
    missingId: {
      TextView errorMessage = ViewBindings.findChildViewById(rootView, R.id.errorMessage);
      if (errorMessage == null) {
        id = R.id.errorMessage;
        break missingId;
      }

      TextView errorTitle = ViewBindings.findChildViewById(rootView, R.id.errorTitle);
      if (errorTitle == null) {
        id = R.id.errorTitle;
        break missingId;
      }

      TextView reload = ViewBindings.findChildViewById(rootView, R.id.reload);
      if (reload == null) {
        id = R.id.reload;
        break missingId;
      }

      return new LayoutLoadingErrorRetryBinding((LinearLayout) rootView, errorMessage, errorTitle,
          reload);
    }
    // This line is reachable only through a break, so id is always set by then. getResourceName
    // turns that int into its package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
