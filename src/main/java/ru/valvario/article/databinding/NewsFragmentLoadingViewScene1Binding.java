/*
 * Wraps the news_fragment_loading_view_scene_1 layout, which exposes no child views, so the
 * binding holds only the ConstraintLayout root. inflate creates the tree and bind wraps it without
 * any id lookups.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.valvario.article.R;

public final class NewsFragmentLoadingViewScene1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NewsFragmentLoadingViewScene1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentLoadingViewScene1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentLoadingViewScene1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_fragment_loading_view_scene_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentLoadingViewScene1Binding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null test is the only check; casting null would succeed
    // and the binding would store a null root, so the null is rejected here with its own message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewsFragmentLoadingViewScene1Binding((ConstraintLayout) rootView);
  }
}
