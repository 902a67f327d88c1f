/*
 * Binds a marker layout that has only a FrameLayout root and no child views, so bind does no id
 * lookups.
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

public final class ViewChartGreenMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewChartGreenMarkerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChartGreenMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChartGreenMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_chart_green_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChartGreenMarkerBinding bind(@NonNull View rootView) {
    // The only runtime check in bind; the @NonNull annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a FrameLayout.
    return new ViewChartGreenMarkerBinding((FrameLayout) rootView);
  }
}
