/*
 * Binds the fr_push_promotion layout, whose whole content is one ComposeView acting as root. bind
 * checks for null, casts, and stores that view in both fields. The inflate overloads reach bind
 * after inflating.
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

public final class FrPushPromotionBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Holds the same instance as rootView.
   */
  @NonNull
  public final ComposeView pushPromotionComposable;

  private FrPushPromotionBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView pushPromotionComposable) {
    this.rootView = rootView;
    this.pushPromotionComposable = pushPromotionComposable;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrPushPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout params are not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrPushPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the root as the return value for bind.
    View root = inflater.inflate(R.layout.fr_push_promotion, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrPushPromotionBinding bind(@NonNull View rootView) {
    // Explicit null check, since @NonNull is not verified at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is some other view type.
    ComposeView pushPromotionComposable = (ComposeView) rootView;
    return new FrPushPromotionBinding((ComposeView) rootView, pushPromotionComposable);
  }
}
