/*
 * View binding for fragment_news_host, a ConstraintLayout with a loadingSceneRoot FrameLayout, a
 * FrameLayout container for a nested fragment and a tv_no_connection_msg TextView. bind looks up
 * each child by id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it. Otherwise it returns a binding whose fields are all
 * non-null.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;

public final class FragmentNewsHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout loadingSceneRoot;

  /**
   * Alias of rootView, obtained by casting the root instead of by an id lookup.
   */
  @NonNull
  public final ConstraintLayout masterLayout;

  @NonNull
  public final FrameLayout newsNestedFragmentContainer;

  @NonNull
  public final TextView tvNoConnectionMsg;

  private FragmentNewsHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loadingSceneRoot, @NonNull ConstraintLayout masterLayout,
      @NonNull FrameLayout newsNestedFragmentContainer, @NonNull TextView tvNoConnectionMsg) {
    this.rootView = rootView;
    this.loadingSceneRoot = loadingSceneRoot;
    this.masterLayout = masterLayout;
    this.newsNestedFragmentContainer = newsNestedFragmentContainer;
    this.tvNoConnectionMsg = tvNoConnectionMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentNewsHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsHostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order loadingSceneRoot, news_nested_fragment_container,
    // tv_no_connection_msg; when several views are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.loadingSceneRoot;
      FrameLayout loadingSceneRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadingSceneRoot == null) {
        break missingId;
      }

      ConstraintLayout masterLayout = (ConstraintLayout) rootView;

      id = R.id.news_nested_fragment_container;
      FrameLayout newsNestedFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsNestedFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_no_connection_msg;
      TextView tvNoConnectionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoConnectionMsg == null) {
        break missingId;
      }

      return new FragmentNewsHostBinding((ConstraintLayout) rootView, loadingSceneRoot, masterLayout,
          newsNestedFragmentContainer, tvNoConnectionMsg);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the layout
    // element rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
