/*
 * Binds the fragment_interests layout, whose root view is itself a ComposeView, so rootView and
 * interestsViewComposable refer to one object and bind needs no id lookup.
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

public final class FragmentInterestsBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView interestsViewComposable;

  private FragmentInterestsBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView interestsViewComposable) {
    this.rootView = rootView;
    this.interestsViewComposable = interestsViewComposable;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root equal to the inflated ComposeView rather than parent, and the cast
    // in bind depends on that.
    View root = inflater.inflate(R.layout.fragment_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestsBinding bind(@NonNull View rootView) {
    // Checked despite the annotation, giving a NullPointerException with the message rootView.
    // With no lookup, a missing id cannot occur here, and a view of another class fails at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView interestsViewComposable = (ComposeView) rootView;

    return new FragmentInterestsBinding((ComposeView) rootView, interestsViewComposable);
  }
}
