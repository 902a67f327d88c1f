/*
 * Binds the fr_favorites layout, whose root is itself a ComposeView, so bind performs no child
 * lookup. getRoot and favoritesViewComposable return the same object. Both inflate overloads end
 * in bind.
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

public final class FrFavoritesBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Same instance as rootView; anything done through one is seen through the other.
   */
  @NonNull
  public final ComposeView favoritesViewComposable;

  private FrFavoritesBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView favoritesViewComposable) {
    this.rootView = rootView;
    this.favoritesViewComposable = favoritesViewComposable;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container shapes the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_favorites, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrFavoritesBinding bind(@NonNull View rootView) {
    // Explicit runtime check, since the @NonNull annotation does not stop a null from Java
    // callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the view passed in is not a ComposeView.
    ComposeView favoritesViewComposable = (ComposeView) rootView;
    return new FrFavoritesBinding((ComposeView) rootView, favoritesViewComposable);
  }
}
