/*
 * Binds the fr_news_feed_settings layout, whose single view is a ComposeView serving as both root
 * and named field. Both inflate overloads pass the inflated view to bind, which only null-checks
 * and casts it. No child lookup takes place.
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

public final class FrNewsFeedSettingsBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Refers to the very object held in rootView, not to a child.
   */
  @NonNull
  public final ComposeView newsFeedSettingsViewComposable;

  private FrNewsFeedSettingsBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView newsFeedSettingsViewComposable) {
    this.rootView = rootView;
    this.newsFeedSettingsViewComposable = newsFeedSettingsViewComposable;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrNewsFeedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrNewsFeedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_news_feed_settings, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrNewsFeedSettingsBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null argument is rejected here by hand.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a ComposeView, or this cast throws a ClassCastException.
    ComposeView newsFeedSettingsViewComposable = (ComposeView) rootView;
    return new FrNewsFeedSettingsBinding((ComposeView) rootView, newsFeedSettingsViewComposable);
  }
}
