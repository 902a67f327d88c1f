/*
 * Exposes the views of the fragment_recent_news layout: a toolbar frame with back icon, title and
 * cancel text, a divider, an error frame, and a RecyclerView with a SwipeRefreshLayout. inflate
 * creates the tree, and bind resolves eight ids in sequence and then builds the holder. Any
 * missing id aborts with an exception naming it. The root field and rootView hold the same
 * ConstraintLayout.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class FragmentRecentNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class for this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout error;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as getRoot returns; bind fills it by casting, not by lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SwipeRefreshLayout swNewsContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private FragmentRecentNewsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull FrameLayout error, @NonNull FrameLayout flToolbar, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvNews,
      @NonNull SwipeRefreshLayout swNewsContainer, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.error = error;
    this.flToolbar = flToolbar;
    this.ivBack = ivBack;
    this.root = root;
    this.rvNews = rvNews;
    this.swNewsContainer = swNewsContainer;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps root as the layout root; attachToParent true with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.fragment_recent_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentNewsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run divider, error, flToolbar, ivBack, rvNews, swNewsContainer, tvCancel, tvTitle; a
    // null from any of them leaves the block with id still set to that entry.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error;
      FrameLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.flToolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Taken directly from the argument instead of looked up, so this step cannot fail by
      // absence, only by ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.swNewsContainer;
      // Typed lookup: a view with this id of another class throws ClassCastException at this
      // assignment.
      SwipeRefreshLayout swNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (swNewsContainer == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentRecentNewsBinding((ConstraintLayout) rootView, divider, error, flToolbar,
          ivBack, root, rvNews, swNewsContainer, tvCancel, tvTitle);
    }
    // Turns the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
