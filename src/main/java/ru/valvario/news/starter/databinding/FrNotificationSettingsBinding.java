/*
 * Binds the fr_notification_settings layout, where the root view is the ComposeView itself. bind
 * therefore just checks for null and casts, storing the same object in both fields. Both inflate
 * overloads reach bind after inflating, optionally adding the root to a parent.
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

public final class FrNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Identical object to rootView; getRoot and this field are interchangeable.
   */
  @NonNull
  public final ComposeView notificationSettingsViewComposable;

  private FrNotificationSettingsBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView notificationSettingsViewComposable) {
    this.rootView = rootView;
    this.notificationSettingsViewComposable = notificationSettingsViewComposable;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated root as the return value; the parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.fr_notification_settings, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrNotificationSettingsBinding bind(@NonNull View rootView) {
    // Guards against null despite the @NonNull annotation, which is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Succeeds only when the layout's root element is a ComposeView.
    ComposeView notificationSettingsViewComposable = (ComposeView) rootView;
    return new FrNotificationSettingsBinding((ComposeView) rootView,
        notificationSettingsViewComposable);
  }
}
