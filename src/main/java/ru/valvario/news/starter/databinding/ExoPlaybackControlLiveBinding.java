/*
 * Gives typed access to the controls of the exo_playback_control_live layout: image controls and a
 * LinearLayout wrapper inside a FrameLayout root. The one-argument inflate delegates with no
 * parent. The three-argument form inflates, optionally adds the root to the parent, and hands it
 * to bind. bind queries each id in a fixed sequence and builds the holder only if all are found. A
 * missing view ends in a NullPointerException carrying that id's resource name.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ExoPlaybackControlLiveBinding implements ViewBinding {
  /**
   * Layout root, obtained in bind by casting the passed view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names are camel-case forms of the snake-case ids: exoClose holds the view with
   * R.id.exo_close, exoPauseBig the one with R.id.exo_pause_big, and so on for the rest.
   */
  @NonNull
  public final ImageView exoClose;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPauseBig;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final ImageButton exoPlayBig;

  @NonNull
  public final LinearLayout wrapper;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private ExoPlaybackControlLiveBinding(@NonNull FrameLayout rootView, @NonNull ImageView exoClose,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPauseBig,
      @NonNull ImageButton exoPlay, @NonNull ImageButton exoPlayBig,
      @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.exoClose = exoClose;
    this.exoPause = exoPause;
    this.exoPauseBig = exoPauseBig;
    this.exoPlay = exoPlay;
    this.exoPlayBig = exoPlayBig;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params are not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root itself; the parent, if present, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.exo_playback_control_live, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlLiveBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding the view that was not found.
    int id;
    // Lookups stop at the first failure. With exo_close and exo_pause present but exo_pause_big
    // absent, id is R.id.exo_pause_big at the break, and exo_play, exo_play_big and wrapper are
    // never searched.
    missingId: {
      id = R.id.exo_close;
      ImageView exoClose = ViewBindings.findChildViewById(rootView, id);
      if (exoClose == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_pause_big;
      ImageButton exoPauseBig = ViewBindings.findChildViewById(rootView, id);
      if (exoPauseBig == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_play_big;
      ImageButton exoPlayBig = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayBig == null) {
        break missingId;
      }

      id = R.id.wrapper;
      LinearLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // Every required view exists; casting the root to FrameLayout fails if the layout root is
      // another type.
      return new ExoPlaybackControlLiveBinding((FrameLayout) rootView, exoClose, exoPause,
          exoPauseBig, exoPlay, exoPlayBig, wrapper);
    }
    // Only a break gets here, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
