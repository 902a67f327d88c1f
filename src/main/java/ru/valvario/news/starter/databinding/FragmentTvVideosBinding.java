/*
 * Holds a FrameLayout root from R.layout.fragment_tv_videos with a ProgressBar and a RecyclerView.
 * Callers inflate the layout or bind an existing tree. bind finds both children by ID and throws,
 * naming the first missing ID, if either is absent.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

@SuppressWarnings("UnusedDeclaration")
public final class FragmentTvVideosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the widget is exposed; whether it is shown is left to callers.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView videos;

  private FragmentTvVideosBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView videos) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.videos = videos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the root is added to the parent below only on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tv_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvVideosBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // progressBar is looked up before videos, so it is the one reported if both are missing.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.videos;
      RecyclerView videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new FragmentTvVideosBinding((FrameLayout) rootView, progressBar, videos);
    }
    // id still holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
