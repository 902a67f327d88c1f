/*
 * Wraps the chart_marker_green_circle layout, whose FrameLayout root has no child views exposed by
 * ID, so the binding holds only the root.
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

public final class ChartMarkerGreenCircleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ChartMarkerGreenCircleBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartMarkerGreenCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartMarkerGreenCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params, and attaching is a separate addView, so the returned
    // View is always the layout's own root.
    View root = inflater.inflate(R.layout.chart_marker_green_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartMarkerGreenCircleBinding bind(@NonNull View rootView) {
    // No ID lookup runs here, so this is the only check that rejects a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChartMarkerGreenCircleBinding((FrameLayout) rootView);
  }
}
