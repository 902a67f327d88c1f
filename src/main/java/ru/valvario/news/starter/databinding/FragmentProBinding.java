/*
 * Binds the fragment_pro layout, whose root view is itself a ComposeView, to typed fields. Either
 * inflate overload inflates the layout and hands the root to bind, which null-checks and casts it.
 * As a result getRoot and proViewComposable reference the same view object.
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

public final class FragmentProBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView proViewComposable;

  private FragmentProBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView proViewComposable) {
    this.rootView = rootView;
    this.proViewComposable = proViewComposable;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only supplies layout parameters; attaching is done
    // explicitly below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly with no child lookup, so a root that is not a ComposeView throws
    // ClassCastException.
    ComposeView proViewComposable = (ComposeView) rootView;

    return new FragmentProBinding((ComposeView) rootView, proViewComposable);
  }
}
