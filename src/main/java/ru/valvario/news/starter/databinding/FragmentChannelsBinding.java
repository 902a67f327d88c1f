/*
 * Binds the fragment_channels layout: a CoordinatorLayout root holding one required ComposeView.
 * inflate creates the views and calls bind, which looks that ComposeView up by id and either
 * returns the binding or throws a NullPointerException naming the missing id.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class FragmentChannelsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Set only through bind after the lookup proved it non-null, so callers can use it without a
   * null check.
   */
  @NonNull
  public final ComposeView channelsViewComposable;

  private FragmentChannelsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView channelsViewComposable) {
    this.rootView = rootView;
    this.channelsViewComposable = channelsViewComposable;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater whatever attachToParent says, so root is the layout's own
    // root rather than parent. Attaching is done separately and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.channelsViewComposable;
      ComposeView channelsViewComposable = ViewBindings.findChildViewById(rootView, id);
      if (channelsViewComposable == null) {
        break missingId;
      }

      return new FragmentChannelsBinding((CoordinatorLayout) rootView, channelsViewComposable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
