/*
 * Binds the fragment_videos_list layout, whose root is itself a ComposeView, so rootView and
 * videosListViewComposable both reference that one view. bind only null-checks and casts the root,
 * with no lookup by id.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import ru.valvario.news.starter.R;

public final class FragmentVideosListBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView videosListViewComposable;

  private FragmentVideosListBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView videosListViewComposable) {
    this.rootView = rootView;
    this.videosListViewComposable = videosListViewComposable;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_videos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ComposeView, since no id lookup is
    // done to verify it.
    ComposeView videosListViewComposable = (ComposeView) rootView;

    return new FragmentVideosListBinding((ComposeView) rootView, videosListViewComposable);
  }
}
