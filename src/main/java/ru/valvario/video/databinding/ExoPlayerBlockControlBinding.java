/*
 * Binds the exo_player_block_control layout, a RelativeLayout holding playback time text, a time
 * bar, large and small play and pause buttons, a fullscreen icon and two LinearLayout containers.
 * inflate creates the tree and passes its root to bind. bind resolves each required child by id in
 * a fixed order and returns one holder of final references. The ids for the time text, time bar
 * and main play and pause buttons come from the media3 UI library's resource class, and the rest
 * from this app's. The first id not found stops binding with a NullPointerException naming it.
 */
package ru.valvario.video.databinding;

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

import ru.valvario.video.R;

/**
 * Every field is assigned once in the private constructor, and instances come only from bind, so a
 * caller never sees a null view here.
 */
public final class ExoPlayerBlockControlBinding implements ViewBinding {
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
   * This is the same object as the root, exposed as a public typed field. It is never looked up by
   * id.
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

  private ExoPlayerBlockControlBinding(@NonNull RelativeLayout rootView,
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
  public static ExoPlayerBlockControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerBlockControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only lends layout params. Setting attachToParent true
    // with a null parent throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.exo_player_block_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerBlockControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so when a lookup returns null the break leaves id
    // holding exactly that missing id. The order only decides what gets reported: if both
    // exo_pause and exo_play are absent, only exo_pause is named, because it is checked first.
    missingId: {
      // This id comes from the media3 UI library's R, not the app's. Both sets of resources must
      // contain ids with the same names as the layout.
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

      // The root is reused rather than searched for, so it has no null check. A root that is not a
      // RelativeLayout throws ClassCastException here, before the later lookups run.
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

      return new ExoPlayerBlockControlBinding((RelativeLayout) rootView, exoDuration,
          exoFullscreenButton, exoPause, exoPauseSmall, exoPlay, exoPlaySmall, exoPlaybackControlView,
          exoPosition, exoProgress, playPauseLayout, timeBarLayout);
    }
    // getResourceName converts the int id left by the break into its package:type/entry form, for
    // example a media3 package prefix for exo_position, so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
