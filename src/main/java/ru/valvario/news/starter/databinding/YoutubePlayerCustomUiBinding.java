/*
 * Binds the youtube_player_custom_ui layout: a FrameLayout root holding a ConstraintLayout of
 * controls, a play/pause ImageButton, two ImageViews and a YouTubePlayerSeekBar from the
 * androidyoutubeplayer library. Both inflate overloads end in bind. bind checks each required
 * child in turn and either returns a binding with all five references set or throws an exception
 * that names the first id it could not find.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;

import ru.valvario.news.starter.R;

public final class YoutubePlayerCustomUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnPlayOrPause;

  @NonNull
  public final ConstraintLayout clControls;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivPanel;

  @NonNull
  public final YouTubePlayerSeekBar viewSeekBar;

  /**
   * Only bind calls this, after every child lookup has succeeded.
   */
  private YoutubePlayerCustomUiBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnPlayOrPause, @NonNull ConstraintLayout clControls,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivPanel,
      @NonNull YouTubePlayerSeekBar viewSeekBar) {
    this.rootView = rootView;
    this.btnPlayOrPause = btnPlayOrPause;
    this.clControls = clControls;
    this.ivFullScreen = ivFullScreen;
    this.ivPanel = ivPanel;
    this.viewSeekBar = viewSeekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubePlayerCustomUiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubePlayerCustomUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView runs when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.youtube_player_custom_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubePlayerCustomUiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: btnPlayOrPause, clControls, ivFullScreen, ivPanel, viewSeekBar.
    // A layout missing both ivPanel and viewSeekBar reports ivPanel, because the block breaks
    // before the seek bar is searched.
    missingId: {
      id = R.id.btnPlayOrPause;
      ImageButton btnPlayOrPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayOrPause == null) {
        break missingId;
      }

      id = R.id.clControls;
      ConstraintLayout clControls = ViewBindings.findChildViewById(rootView, id);
      if (clControls == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivPanel;
      ImageView ivPanel = ViewBindings.findChildViewById(rootView, id);
      if (ivPanel == null) {
        break missingId;
      }

      id = R.id.viewSeekBar;
      YouTubePlayerSeekBar viewSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSeekBar == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new YoutubePlayerCustomUiBinding((FrameLayout) rootView, btnPlayOrPause, clControls,
          ivFullScreen, ivPanel, viewSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
