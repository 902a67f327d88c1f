/*
 * Binds the fr_purchase layout, in which the root itself is the ComposeView exposed as
 * paymentPurchaseViewComposable. bind only rejects null and casts, so getRoot and that field
 * return one object. Both inflate overloads end in bind.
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

public final class FrPurchaseBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Points at the same view as rootView.
   */
  @NonNull
  public final ComposeView paymentPurchaseViewComposable;

  private FrPurchaseBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView paymentPurchaseViewComposable) {
    this.rootView = rootView;
    this.paymentPurchaseViewComposable = paymentPurchaseViewComposable;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the root view; the parent, when given, only informs its layout params.
    View root = inflater.inflate(R.layout.fr_purchase, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrPurchaseBinding bind(@NonNull View rootView) {
    // Rejects null explicitly; the parameter annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a ComposeView for this cast to pass.
    ComposeView paymentPurchaseViewComposable = (ComposeView) rootView;
    return new FrPurchaseBinding((ComposeView) rootView, paymentPurchaseViewComposable);
  }
}
