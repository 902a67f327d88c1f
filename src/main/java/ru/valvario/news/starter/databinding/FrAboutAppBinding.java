/*
 * Binds the fr_about_app layout: a RelativeLayout root holding one ComposeView child found by id.
 * Both inflate overloads pass the inflated root to bind. bind throws if the child is absent and
 * otherwise casts the root and builds the holder.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class FrAboutAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child of rootView found by id, not the root itself.
   */
  @NonNull
  public final ComposeView aboutAppViewComposable;

  private FrAboutAppBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView aboutAppViewComposable) {
    this.rootView = rootView;
    this.aboutAppViewComposable = aboutAppViewComposable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params for a container are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the root view; the parent only informs its layout params.
    View root = inflater.inflate(R.layout.fr_about_app, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrAboutAppBinding bind(@NonNull View rootView) {
    // With a single lookup no labelled block is needed; a null result throws at once with this
    // id's resource name.
    int id = R.id.aboutAppViewComposable;
    ComposeView aboutAppViewComposable = ViewBindings.findChildViewById(rootView, id);
    if (aboutAppViewComposable == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a RelativeLayout.
    return new FrAboutAppBinding((RelativeLayout) rootView, aboutAppViewComposable);
  }
}
