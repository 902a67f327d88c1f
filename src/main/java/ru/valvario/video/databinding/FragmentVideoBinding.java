/*
 * Both inflate overloads end in bind, so every entry point checks for the player view in the same
 * way. bind casts the given root to FrameLayout, so a layout whose root is another type fails with
 * ClassCastException.
 */
package ru.valvario.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.media3.ui.PlayerView;

import ru.valvario.video.R;

/**
 * Binds the player view of fragment_video; the root is exposed twice, as getRoot() and as the root
 * field.
 */
@SuppressWarnings("UnusedDeclaration")
public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView player;

  /**
   * The root field is the same object as rootView, because the layout's root carries this ID.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * The constructor is private, so instances come only from bind, after the player lookup has
   * succeeded.
   */
  private FragmentVideoBinding(@NonNull FrameLayout rootView, @NonNull PlayerView player,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.player = player;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // Only the player is looked up; the root needs no lookup because it is rootView itself.
    missingId: {
      id = R.id.player;
      // findChildViewById returns null when no child of rootView carries the ID.
      PlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        // Breaking the label skips the return and falls through to the throw, with id still
        // holding the ID that was not found.
        break missingId;
      }

      // The root field reuses rootView rather than searching for it, since findChildViewById looks
      // among children.
      FrameLayout root = (FrameLayout) rootView;

      // Both casts succeed only when the layout root is a FrameLayout. Otherwise a
      // ClassCastException is thrown here instead of the missing-view exception.
      return new FragmentVideoBinding((FrameLayout) rootView, player, root);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a missing player can reach this throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
