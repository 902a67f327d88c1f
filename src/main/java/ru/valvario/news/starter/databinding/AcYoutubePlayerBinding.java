/*
 * Holds the views of the ac_youtube_player layout: a FrameLayout root and the YouTubePlayerView
 * found inside it by ID. Callers either use inflate(), which creates the tree and calls bind(), or
 * call bind() directly on an existing view.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ru.valvario.news.starter.R;

public final class AcYoutubePlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YouTubePlayerView viewYouTubePlayer;

  private AcYoutubePlayerBinding(@NonNull FrameLayout rootView,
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
  public static AcYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens in the next step when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ac_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcYoutubePlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewYouTubePlayer;
      YouTubePlayerView viewYouTubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewYouTubePlayer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AcYoutubePlayerBinding((FrameLayout) rootView, viewYouTubePlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
