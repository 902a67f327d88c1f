/*
 * Wraps the fragment_newslist layout, whose single root view is a ComposeView that serves both as
 * the binding root and as mainViewComposable.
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

public final class FragmentNewslistBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView mainViewComposable;

  private FragmentNewslistBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView mainViewComposable) {
    this.rootView = rootView;
    this.mainViewComposable = mainViewComposable;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives the ComposeView root. addView attaches it
    // afterwards when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_newslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewslistBinding bind(@NonNull View rootView) {
    // This explicit check turns a null argument into a NullPointerException with the message
    // rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search: the field is the root itself, so a root of any other class throws
    // ClassCastException here.
    ComposeView mainViewComposable = (ComposeView) rootView;

    return new FragmentNewslistBinding((ComposeView) rootView, mainViewComposable);
  }
}
