/*
 * Binds the fullscreen player controls to typed fields for twelve views, most with ids from the
 * media3 UI library and three, exo_fullscreen_min, exo_pip and exo_quality, with app ids. Unlike
 * the other bindings here, inflate adds R.layout.exo_player_fullscreen_control straight into the
 * given parent and binds the parent itself, so the parent becomes the binding's root. bind checks
 * each id in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package ru.valvario.tv.databinding;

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

import ru.valvario.tv.R;

public final class ExoPlayerFullscreenControlBinding implements ViewBinding {
  /**
   * Held as a plain View because bind accepts any view, and after inflate it is the caller's
   * parent rather than a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout exoBottomBar;

  /**
   * Typed as plain View, as is exoProgressPlaceholder, so bind only checks that a view with the id
   * exists, not its class.
   */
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

  @NonNull
  public static ExoPlayerFullscreenControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails here with the name "parent" instead of inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent; its return value is not kept
    // because bind works from parent.
    inflater.inflate(R.layout.exo_player_fullscreen_control, parent);
    // Binding parent means getRoot returns the caller's own ViewGroup, and lookups search all of
    // its children, including views it already held.
    return bind(parent);
  }

  @NonNull
  public static ExoPlayerFullscreenControlBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids come from the media3 UI library's R class, so the layout must give these controls
      // those library ids.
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

      // App-owned id, unlike its neighbours; if the layout drops it, bind fails here even though
      // every library id is present.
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

      // rootView is passed without a cast, so any View can be the root.
      return new ExoPlayerFullscreenControlBinding(rootView, exoBottomBar, exoControlsBackground,
          exoDuration, exoFullscreen, exoFullscreenMin, exoMinimalFullscreen, exoPip, exoPlayPause,
          exoPosition, exoProgressPlaceholder, exoQuality, exoTime);
    }
    // Example: if every library id is found but exo_quality is missing, the checks stop there with
    // id equal to R.id.exo_quality, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
