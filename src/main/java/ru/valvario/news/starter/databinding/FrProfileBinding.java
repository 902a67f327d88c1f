/*
 * Binds the fr_profile layout, whose root is a ComposeView used directly as profileViewComposable.
 * bind makes no lookup and only null-checks and casts the root. Both inflate overloads feed it the
 * inflated view.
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

public final class FrProfileBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Same object as rootView, reached under a descriptive name.
   */
  @NonNull
  public final ComposeView profileViewComposable;

  private FrProfileBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView profileViewComposable) {
    this.rootView = rootView;
    this.profileViewComposable = profileViewComposable;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_profile, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrProfileBinding bind(@NonNull View rootView) {
    // A runtime check, since @NonNull alone does not block a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException results if the root is not a ComposeView.
    ComposeView profileViewComposable = (ComposeView) rootView;
    return new FrProfileBinding((ComposeView) rootView, profileViewComposable);
  }
}
