/*
 * Wraps the compose_player layout, whose FrameLayout root holds a media3 PlayerView. inflate
 * creates the tree, and bind finds the player view under the root by the exo_player_view id and
 * stores it with the root. Binding fails with a NullPointerException naming that id when the
 * player view is absent.
 */
package ru.valvario.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.video.R;

public final class ComposePlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView exoPlayerView;

  private ComposePlayerBinding(@NonNull FrameLayout rootView, @NonNull PlayerView exoPlayerView) {
    this.rootView = rootView;
    this.exoPlayerView = exoPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends layout params here, because attaching is done separately below. A
    // null parent with attachToParent true therefore fails in addView.
    View root = inflater.inflate(R.layout.compose_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposePlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.exo_player_view;
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout raises
      // ClassCastException instead of the missing-id error.
      return new ComposePlayerBinding((FrameLayout) rootView, exoPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
