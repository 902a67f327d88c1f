/*
 * Binds the news_fragment_loading_view_scene_error layout, a ConstraintLayout root with a retry
 * text view and an error text view. The inflate overloads build the tree, add it to a parent when
 * asked, and then call bind. bind requires both ids and throws naming the first one it cannot
 * find, so the returned binding's fields are never null.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class NewsFragmentLoadingViewSceneErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView although named as a button, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView buttonRetry;

  @NonNull
  public final TextView tvNewsListError;

  private NewsFragmentLoadingViewSceneErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonRetry, @NonNull TextView tvNewsListError) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.tvNewsListError = tvNewsListError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentLoadingViewSceneErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentLoadingViewSceneErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching the view; a later addView attaches it,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_fragment_loading_view_scene_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentLoadingViewSceneErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // The resource ids use the snake_case names button_retry and tv_news_list_error, while the
    // fields use camelCase. button_retry is checked first.
    missingId: {
      TextView buttonRetry = ViewBindings.findChildViewById(rootView, R.id.button_retry);
      if (buttonRetry == null) {
        id = R.id.button_retry;
        break missingId;
      }

      TextView tvNewsListError = ViewBindings.findChildViewById(rootView, R.id.tv_news_list_error);
      if (tvNewsListError == null) {
        id = R.id.tv_news_list_error;
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new NewsFragmentLoadingViewSceneErrorBinding((ConstraintLayout) rootView, buttonRetry,
          tvNewsListError);
    }
    // Reached only through a break, so id is the id of the retry or error view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
