/*
 * Binds the ac_watching_video layout, whose ConstraintLayout root doubles as clContainer and holds
 * a ComposeView looked up by ID. inflate() builds the tree and defers to bind(), which throws a
 * NullPointerException naming the ID if the ComposeView is absent.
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

public final class AcWatchingVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ComposeView videoComposeView;

  private AcWatchingVideoBinding(@NonNull ConstraintLayout rootView,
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
  public static AcWatchingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWatchingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_watching_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWatchingVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-ID error.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.video_composeView;
      // findChildViewById searches beneath rootView; a null result breaks out of the block with id
      // still set to this view's ID.
      ComposeView videoComposeView = ViewBindings.findChildViewById(rootView, id);
      if (videoComposeView == null) {
        break missingId;
      }

      return new AcWatchingVideoBinding((ConstraintLayout) rootView, clContainer, videoComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
