/*
 * Wraps the watching-video screen layout so callers get typed references to its root and its
 * Compose host view instead of looking views up by ID. Both inflate methods end in bind, and bind
 * can also wrap a view the caller already has. bind checks the one required child and then builds
 * the instance.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ActivityWatchingVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ComposeView videoComposeView;

  private ActivityWatchingVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ComposeView videoComposeView) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.videoComposeView = videoComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The view is added
    // by hand only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_watching_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchingVideoBinding bind(@NonNull View rootView) {
    // clContainer is the root itself, not a child, so both fields point at one object. A root that
    // is not a ConstraintLayout fails this cast before any lookup.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.video_composeView;
      ComposeView videoComposeView = ViewBindings.findChildViewById(rootView, id);
      if (videoComposeView == null) {
        break missingId;
      }

      return new ActivityWatchingVideoBinding((ConstraintLayout) rootView, clContainer,
          videoComposeView);
    }
    // id still holds the last ID tried, so the message names exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
