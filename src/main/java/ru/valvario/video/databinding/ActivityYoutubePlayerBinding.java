/*
 * Binds the YouTube player screen, exposing its FrameLayout root and the single YouTubePlayerView
 * it must contain. The inflate overloads create the view tree and call bind, which finds the
 * player by ID and throws naming the ID if it is absent. bind can also wrap a view inflated
 * elsewhere.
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

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ru.valvario.video.R;

public final class ActivityYoutubePlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YouTubePlayerView viewYouTubePlayer;

  private ActivityYoutubePlayerBinding(@NonNull FrameLayout rootView,
      @NonNull YouTubePlayerView viewYouTubePlayer) {
    this.rootView = rootView;
    this.viewYouTubePlayer = viewYouTubePlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only supplies layout params. The view is attached afterwards if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.viewYouTubePlayer;
      YouTubePlayerView viewYouTubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewYouTubePlayer == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after the player is found, so a root of another type
      // fails here with ClassCastException.
      return new ActivityYoutubePlayerBinding((FrameLayout) rootView, viewYouTubePlayer);
    }
    // id is the player ID here, the only one this bind looks up, so a failure always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
