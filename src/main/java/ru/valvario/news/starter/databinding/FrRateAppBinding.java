/*
 * Binds the fr_rate_app layout, a lone ComposeView that is both the root and
 * rateAppViewComposable. bind performs no lookup and only checks for null and casts. Both inflate
 * overloads end there.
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

public final class FrRateAppBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ComposeView rateAppViewComposable;

  private FrRateAppBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView rateAppViewComposable) {
    this.rootView = rootView;
    this.rateAppViewComposable = rateAppViewComposable;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fr_rate_app, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrRateAppBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so null is checked by hand.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a ComposeView, or a ClassCastException is thrown.
    ComposeView rateAppViewComposable = (ComposeView) rootView;
    return new FrRateAppBinding((ComposeView) rootView, rateAppViewComposable);
  }
}
