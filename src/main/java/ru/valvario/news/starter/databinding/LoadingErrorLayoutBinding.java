/*
 * Gives typed access to the loading_error_layout views: an image, a title, a description and a
 * button-like text view inside a LinearLayout root. The inflate overloads build the tree and pass
 * it to bind. bind looks up four children by id and reuses the root itself as the fifth public
 * view, errorLayout. Any absent child makes bind throw a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class LoadingErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorButton;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final ImageView errorImage;

  /**
   * The same object as getRoot() returns, so changing its visibility or children affects the whole
   * layout.
   */
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorTitle;

  private LoadingErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView errorButton,
      @NonNull TextView errorDescription, @NonNull ImageView errorImage,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorTitle) {
    this.rootView = rootView;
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
  public static LoadingErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only for layout parameters while inflating, then adds the view when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static LoadingErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingErrorLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // id records the last id tried, so a failure on errorImage reports R.id.errorImage and stops
    // before errorTitle is looked up.
    missingId: {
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

      // Taken from the root by cast rather than searched for, so it cannot be missing and id is
      // left unchanged; a later failure still reports R.id.errorTitle.
      LinearLayout errorLayout = (LinearLayout) rootView;

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      return new LoadingErrorLayoutBinding((LinearLayout) rootView, errorButton, errorDescription,
          errorImage, errorLayout, errorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
