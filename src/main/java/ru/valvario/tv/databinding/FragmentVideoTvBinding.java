/*
 * Binds the TV video player layout. Only the PlayerView child is looked up; the FrameLayout root
 * is exposed both through getRoot() and the root field. Both inflate overloads end in bind, which
 * throws if the player is absent.
 */
package ru.valvario.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.tv.R;

public final class FragmentVideoTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView player;

  /**
   * bind sets this to rootView itself, so root and getRoot() always return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  private FragmentVideoTvBinding(@NonNull FrameLayout rootView, @NonNull PlayerView player,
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
  public static FragmentVideoTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is a separate, optional step.
    View root = inflater.inflate(R.layout.fragment_video_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player;
      PlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // No lookup is needed for this field: the root view is cast and reused. The player is
      // therefore the only view that can be reported missing.
      FrameLayout root = (FrameLayout) rootView;

      return new FragmentVideoTvBinding((FrameLayout) rootView, player, root);
    }
    // Only the player lookup can lead here, so id always names the player's ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
