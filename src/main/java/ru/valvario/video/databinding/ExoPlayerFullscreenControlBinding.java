/*
 * Binds the exo_player_fullscreen_control layout, whose views are inflated straight into a
 * caller-supplied parent, so that parent becomes the binding's root. inflate attaches the layout
 * and then calls bind on the parent. bind looks up twelve required views by id and returns them in
 * one holder. Nine of these ids come from the media3 UI library's resources and three from this
 * app's. If any view is absent, binding stops with a NullPointerException naming the first missing
 * id.
 */
package ru.valvario.video.databinding;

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

import ru.valvario.video.R;

public final class ExoPlayerFullscreenControlBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, because the root is whatever parent was passed to
   * inflate, and bind casts nothing.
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
      @NonNull ImageButton exoPip, @NonNull ImageButton exoPlayPause, @NonNull TextView exoPosition,
      @NonNull View exoProgressPlaceholder, @NonNull TextView exoQuality,
      @NonNull LinearLayout exoTime) {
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
   * This type has no parent-less inflate and no attach flag. The layout always goes into parent,
   * and the binding always covers that parent.
   */
  @NonNull
  public static ExoPlayerFullscreenControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime. This check makes a null parent fail with
    // a NullPointerException labelled parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is given
    // parent itself as the root to search under.
    inflater.inflate(R.layout.exo_player_fullscreen_control, parent);
    return bind(parent);
  }

  @NonNull
  public static ExoPlayerFullscreenControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    // Lookups run in field order, so the earliest missing id in that order is the one reported.
    missingId: {
      id = androidx.media3.ui.R.id.exo_bottom_bar;
      FrameLayout exoBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (exoBottomBar == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_controls_background;
      View exoControlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (exoControlsBackground == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_fullscreen;
      ImageButton exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      // exo_fullscreen_min, exo_pip and exo_quality resolve against this app's R. The other nine
      // ids resolve against media3's R, so a rename on either side must match the layout.
      id = R.id.exo_fullscreen_min;
      ImageButton exoFullscreenMin = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenMin == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_minimal_fullscreen;
      ImageButton exoMinimalFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoMinimalFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_pip;
      ImageButton exoPip = ViewBindings.findChildViewById(rootView, id);
      if (exoPip == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_quality;
      TextView exoQuality = ViewBindings.findChildViewById(rootView, id);
      if (exoQuality == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_time;
      LinearLayout exoTime = ViewBindings.findChildViewById(rootView, id);
      if (exoTime == null) {
        break missingId;
      }

      // rootView is passed through unchanged, so getRoot returns the very parent that was given to
      // inflate.
      return new ExoPlayerFullscreenControlBinding(rootView, exoBottomBar, exoControlsBackground,
          exoDuration, exoFullscreen, exoFullscreenMin, exoMinimalFullscreen, exoPip, exoPlayPause,
          exoPosition, exoProgressPlaceholder, exoQuality, exoTime);
    }
    // The int id left by the break becomes a package:type/entry resource name, so the exception
    // text shows which required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
