/*
 * Binds the fragment_user_subscriptions layout, whose root is a single ComposeView, to typed
 * fields. Inflation passes the root to bind, which null-checks and casts it. So rootView and
 * userSubscriptionComposable hold the same object, and no child lookup takes place.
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

public final class FragmentUserSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView userSubscriptionComposable;

  private FragmentUserSubscriptionsBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView userSubscriptionComposable) {
    this.rootView = rootView;
    this.userSubscriptionComposable = userSubscriptionComposable;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching happens in the next step, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSubscriptionsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null argument is rejected here with
    // the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView userSubscriptionComposable = (ComposeView) rootView;

    return new FragmentUserSubscriptionsBinding((ComposeView) rootView, userSubscriptionComposable);
  }
}
