/*
 * View binding for the exo_playback_control_video layout: a RelativeLayout of Media3 playback
 * controls, with play and pause buttons in two sizes, position and duration text and a
 * DefaultTimeBar, plus a fullscreen button and two LinearLayout groups. inflate builds the view
 * tree and passes it to bind. bind looks up each required child by id and either returns a binding
 * holding every view or throws, naming the first missing id. Several ids come from
 * androidx.media3.ui.R rather than the app's R, because Media3's player control view finds its
 * controls by those ids.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;

public final class ExoPlaybackControlVideoBinding implements ViewBinding {
  /**
   * Same object as exoPlaybackControlView; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFullscreenButton;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPauseSmall;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final ImageButton exoPlaySmall;

  /**
   * This is the root itself, cast in bind rather than looked up, so it always exists once bind
   * succeeds.
   */
  @NonNull
  public final RelativeLayout exoPlaybackControlView;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final LinearLayout playPauseLayout;

  @NonNull
  public final LinearLayout timeBarLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ExoPlaybackControlVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageView exoFullscreenButton,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPauseSmall,
      @NonNull ImageButton exoPlay, @NonNull ImageButton exoPlaySmall,
      @NonNull RelativeLayout exoPlaybackControlView, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull LinearLayout playPauseLayout,
      @NonNull LinearLayout timeBarLayout) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFullscreenButton = exoFullscreenButton;
    this.exoPause = exoPause;
    this.exoPauseSmall = exoPauseSmall;
    this.exoPlay = exoPlay;
    this.exoPlaySmall = exoPlaySmall;
    this.exoPlaybackControlView = exoPlaybackControlView;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.playPauseLayout = playPauseLayout;
    this.timeBarLayout = timeBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the view afterwards, so bind always receives the
   * inflated root while parent still supplies layout params; passing true with a null parent
   * throws at addView.
   */
  @NonNull
  public static ExoPlaybackControlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exo_playback_control_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before it searches, so after a break id names the view that failed;
    // reaching the return means all ten lookups succeeded.
    missingId: {
      id = androidx.media3.ui.R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_button;
      ImageView exoFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenButton == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_pause_small;
      ImageButton exoPauseSmall = ViewBindings.findChildViewById(rootView, id);
      if (exoPauseSmall == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_play_small;
      ImageButton exoPlaySmall = ViewBindings.findChildViewById(rootView, id);
      if (exoPlaySmall == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view error.
      RelativeLayout exoPlaybackControlView = (RelativeLayout) rootView;

      id = androidx.media3.ui.R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.play_pause_layout;
      LinearLayout playPauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (playPauseLayout == null) {
        break missingId;
      }

      id = R.id.time_bar_layout;
      LinearLayout timeBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeBarLayout == null) {
        break missingId;
      }

      return new ExoPlaybackControlVideoBinding((RelativeLayout) rootView, exoDuration,
          exoFullscreenButton, exoPause, exoPauseSmall, exoPlay, exoPlaySmall,
          exoPlaybackControlView, exoPosition, exoProgress, playPauseLayout, timeBarLayout);
    }
    // Turns the failing id into its package:type/entry resource name, so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
