/*
 * Binds the fragment_videos layout, a CoordinatorLayout root holding one ComposeView, to typed
 * fields. The inflate overloads inflate the layout and delegate to bind, which finds the
 * ComposeView by id among the root's children. If it is absent, bind throws with its resource
 * name. Unlike the single-ComposeView bindings, the composable here is a child, not the root
 * itself.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class FragmentVideosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView videosViewComposable;

  private FragmentVideosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView videosViewComposable) {
    this.rootView = rootView;
    this.videosViewComposable = videosViewComposable;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflating with false, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.videosViewComposable;
      ComposeView videosViewComposable = ViewBindings.findChildViewById(rootView, id);
      if (videosViewComposable == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root throws
      // ClassCastException.
      return new FragmentVideosBinding((CoordinatorLayout) rootView, videosViewComposable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
