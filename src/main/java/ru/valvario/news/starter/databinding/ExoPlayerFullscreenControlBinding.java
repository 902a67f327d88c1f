/*
 * Binds a fullscreen control overlay for the player, giving a typed field for each of its twelve
 * controls. Unlike the other bindings, inflate adds the layout's views straight into a
 * caller-supplied parent and then binds that parent, so the binding's root is the parent itself.
 * Most IDs come from the ExoPlayer library's resources and a few from the app's, so the layout
 * must contain views under those library IDs. bind looks them up in a fixed order and reports the
 * first one absent.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ExoPlayerFullscreenControlBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was given. It is typed as View
   * because no particular container class is required.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout exoBottomBar;

  @NonNull
  public final View exoControlsBackground;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFullscreen;

  @NonNull
  public final ImageButton exoFullscreenMin;

  @NonNull
  public final ImageButton exoMinimalFullscreen;

  @NonNull
  public final ImageButton exoPip;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final View exoProgressPlaceholder;

  @NonNull
  public final TextView exoQuality;

  @NonNull
  public final LinearLayout exoTime;

  private ExoPlayerFullscreenControlBinding(@NonNull View rootView,
      @NonNull FrameLayout exoBottomBar, @NonNull View exoControlsBackground,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFullscreen,
      @NonNull ImageButton exoFullscreenMin, @NonNull ImageButton exoMinimalFullscreen,
      @NonNull ImageButton exoPip, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull View exoProgressPlaceholder,
      @NonNull TextView exoQuality, @NonNull LinearLayout exoTime) {
    this.rootView = rootView;
    this.exoBottomBar = exoBottomBar;
    this.exoControlsBackground = exoControlsBackground;
    this.exoDuration = exoDuration;
    this.exoFullscreen = exoFullscreen;
    this.exoFullscreenMin = exoFullscreenMin;
    this.exoMinimalFullscreen = exoMinimalFullscreen;
    this.exoPip = exoPip;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.exoQuality = exoQuality;
    this.exoTime = exoTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this form exists because the layout is always inflated into a parent and the binding is
   * built around that parent.
   */
  @NonNull
  public static ExoPlayerFullscreenControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with the message "parent" even when a caller ignores the
    // @NonNull annotation, and it runs before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind below searches inside
    // parent and treats it as the root.
    inflater.inflate(R.layout.exo_player_fullscreen_control, parent);
    return bind(parent);
  }

  @NonNull
  public static ExoPlayerFullscreenControlBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // This ID, like most below, comes from the ExoPlayer library's R class, so the layout must
      // reuse it for the lookup to succeed.
      id = com.google.android.exoplayer2.R.id.exo_bottom_bar;
      FrameLayout exoBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (exoBottomBar == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_controls_background;
      View exoControlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (exoControlsBackground == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_fullscreen;
      ImageButton exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      // exo_fullscreen_min, exo_pip and exo_quality are app-defined IDs, unlike their neighbours.
      id = R.id.exo_fullscreen_min;
      ImageButton exoFullscreenMin = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenMin == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_minimal_fullscreen;
      ImageButton exoMinimalFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoMinimalFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_pip;
      ImageButton exoPip = ViewBindings.findChildViewById(rootView, id);
      if (exoPip == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_quality;
      TextView exoQuality = ViewBindings.findChildViewById(rootView, id);
      if (exoQuality == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_time;
      LinearLayout exoTime = ViewBindings.findChildViewById(rootView, id);
      if (exoTime == null) {
        break missingId;
      }

      // Reaching here means all twelve lookups found a view. The first absent one in the order
      // above would have broken out instead.
      return new ExoPlayerFullscreenControlBinding(rootView, exoBottomBar, exoControlsBackground,
          exoDuration, exoFullscreen, exoFullscreenMin, exoMinimalFullscreen, exoPip, exoPlayPause,
          exoPosition, exoProgressPlaceholder, exoQuality, exoTime);
    }
    // id holds the ID that failed. For example, if exo_pip is missing, the message names it and
    // the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
