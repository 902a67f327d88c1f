/*
 * Binds the activity_video layout, a FrameLayout root holding the FrameLayout videoContainer found
 * by ID. inflate() builds the tree and calls bind(), which either returns a binding with both
 * views set or throws a NullPointerException naming the missing ID.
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

import ru.valvario.news.starter.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoContainer;

  private ActivityVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned View the layout root itself, which bind() needs;
    // attaching during inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      return new ActivityVideoBinding((FrameLayout) rootView, videoContainer);
    }
    // Reached only when videoContainer was not found; id still holds its value for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
