/*
 * View binding for fragment_news, a ConstraintLayout holding a ComposeView, a RecyclerView and two
 * included layouts. The included layouts are exposed as nested NewsFragmentBottomViewBinding and
 * ToolbarNewsBinding objects. inflate builds the tree and calls bind. bind resolves each child by
 * id, binds the includes through their own bind methods, and throws naming the first missing id.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included bottom view, so its children are reached through this object
   * rather than looked up by id.
   */
  @NonNull
  public final NewsFragmentBottomViewBinding bottomView;

  @NonNull
  public final ConstraintLayout masterLayout;

  @NonNull
  public final ComposeView playerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarNewsBinding toolbar;

  private FragmentNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewsFragmentBottomViewBinding bottomView,
      @NonNull ConstraintLayout masterLayout, @NonNull ComposeView playerView,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarNewsBinding toolbar) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.masterLayout = masterLayout;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind always runs on the inflated root while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups. If it lacks one of its own views, its
      // bind throws its own exception here, and playerView, recycler_view and toolbar are never
      // examined.
      NewsFragmentBottomViewBinding bottomView_binding = NewsFragmentBottomViewBinding.bind(bottomView);

      // masterLayout and rootView are the same object; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout masterLayout = (ConstraintLayout) rootView;

      id = R.id.playerView;
      ComposeView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNewsBinding toolbar_binding = ToolbarNewsBinding.bind(toolbar);

      return new FragmentNewsBinding((ConstraintLayout) rootView, bottomView_binding, masterLayout,
          playerView, recyclerView, toolbar_binding);
    }
    // Reached only through a break, with id holding the missing view's resource, which is turned
    // into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
