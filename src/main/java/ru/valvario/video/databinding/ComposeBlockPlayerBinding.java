/*
 * Wraps the compose_block_player layout. inflate builds the view tree and hands its root to bind.
 * bind finds the PlayerView under that root by id and keeps it, together with the root, in one
 * immutable holder. If the player view is absent, binding ends with a NullPointerException that
 * names the missing id.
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

/**
 * Instances exist only through bind, directly or via inflate, so every field is non-null. rootView
 * and frameLayout refer to the same FrameLayout.
 */
public final class ComposeBlockPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final FrameLayout frameLayout;

  private ComposeBlockPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerView exoPlayerView, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.exoPlayerView = exoPlayerView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeBlockPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeBlockPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while
    // attaching is left to the next step. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.compose_block_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeBlockPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.exoPlayerView;
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      // The root itself serves as frameLayout, so it is never looked up or null-checked. This cast
      // and the one below throw ClassCastException if the root is not a FrameLayout.
      FrameLayout frameLayout = (FrameLayout) rootView;

      return new ComposeBlockPlayerBinding((FrameLayout) rootView, exoPlayerView, frameLayout);
    }
    // getResourceName turns the int id left by the break into its package:type/entry name, so the
    // message says which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
