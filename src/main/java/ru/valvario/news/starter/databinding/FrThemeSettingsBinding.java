/*
 * Binds the fr_theme_settings layout, whose root is a ComposeView exposed as
 * themeSettingsViewComposable. bind only null-checks and casts, so both fields hold one object.
 * The inflate overloads inflate the layout, optionally attach it, and call bind.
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

public final class FrThemeSettingsBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Identical to rootView; both name the single ComposeView.
   */
  @NonNull
  public final ComposeView themeSettingsViewComposable;

  private FrThemeSettingsBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView themeSettingsViewComposable) {
    this.rootView = rootView;
    this.themeSettingsViewComposable = themeSettingsViewComposable;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrThemeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrThemeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the root view itself; a given parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fr_theme_settings, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrThemeSettingsBinding bind(@NonNull View rootView) {
    // Manual null check, because the parameter annotation is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ComposeView makes this cast throw.
    ComposeView themeSettingsViewComposable = (ComposeView) rootView;
    return new FrThemeSettingsBinding((ComposeView) rootView, themeSettingsViewComposable);
  }
}
