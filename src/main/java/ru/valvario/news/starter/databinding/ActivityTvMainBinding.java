/*
 * Binds the activity_tv_main layout, whose FrameLayout root is itself tvBrowseContainer, so bind()
 * needs no child lookup and only checks for null and casts.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.valvario.news.starter.R;

public final class ActivityTvMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; bind() passes the root for both constructor arguments.
   */
  @NonNull
  public final FrameLayout tvBrowseContainer;

  private ActivityTvMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout tvBrowseContainer) {
    this.rootView = rootView;
    this.tvBrowseContainer = tvBrowseContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tv_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvMainBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no lookup runs that could fail on a null root. Casting
    // null succeeds, so without it the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTvMainBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
