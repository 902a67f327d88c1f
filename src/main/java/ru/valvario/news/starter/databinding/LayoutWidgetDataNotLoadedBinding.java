/*
 * Binds the layout_widget_data_not_loaded layout, whose RelativeLayout root is itself exposed as
 * the container field. No child lookups happen, so bind only checks the root and casts it.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.valvario.news.starter.R;

public final class LayoutWidgetDataNotLoadedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout container;

  private LayoutWidgetDataNotLoadedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetDataNotLoadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetDataNotLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_widget_data_not_loaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetDataNotLoadedBinding bind(@NonNull View rootView) {
    // Guards against null despite the annotation and reports the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a RelativeLayout; a different root type throws
    // ClassCastException here.
    RelativeLayout container = (RelativeLayout) rootView;

    return new LayoutWidgetDataNotLoadedBinding((RelativeLayout) rootView, container);
  }
}
