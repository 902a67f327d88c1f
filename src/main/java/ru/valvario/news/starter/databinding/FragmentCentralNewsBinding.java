/*
 * Binds a CoordinatorLayout-rooted screen with an app bar, a collapsing toolbar, a
 * swipe-to-refresh container, a list and a back image. It also holds an included error section,
 * exposed as its own nested binding. Both inflate methods go through bind, which resolves the
 * children in a fixed order and wraps the error view with LayoutLoadingErrorRetryBinding.bind. It
 * then builds the object with the root cast to CoordinatorLayout. A missing child stops the
 * process with a NullPointerException naming that child.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.valvario.news.starter.R;

public final class FragmentCentralNewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView centralBack;

  @NonNull
  public final RecyclerView centralNewsRv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Holds the nested binding built from the included view with ID error, not the view itself; its
   * children are reached through that binding.
   */
  @NonNull
  public final LayoutLoadingErrorRetryBinding error;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, passing views that are already checked for null and the nested error
   * binding.
   */
  private FragmentCentralNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView centralBack,
      @NonNull RecyclerView centralNewsRv,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LayoutLoadingErrorRetryBinding error, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.centralBack = centralBack;
    this.centralNewsRv = centralNewsRv;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.error = error;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCentralNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCentralNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent.
    // Attachment is done below and requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_central_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCentralNewsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup, so a break leaves it equal to the ID that failed. The
    // order is fixed: app bar, back image, list, collapsing toolbar, error, swipe refresh,
    // toolbar.
    missingId: {
      // The resource ID is app_bar_layout while the field is appBarLayout, so searching the code
      // by one name will not find the other.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.centralBack;
      ImageView centralBack = ViewBindings.findChildViewById(rootView, id);
      if (centralBack == null) {
        break missingId;
      }

      id = R.id.centralNewsRv;
      RecyclerView centralNewsRv = ViewBindings.findChildViewById(rootView, id);
      if (centralNewsRv == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.error;
      // The included section is first found as a plain View; if it is absent, it breaks out like
      // any other child.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // This nested bind runs before swipeRefresh and toolbar are looked up, so whatever it does
      // happens ahead of those checks.
      LayoutLoadingErrorRetryBinding binding_error = LayoutLoadingErrorRetryBinding.bind(error);

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after every lookup has succeeded.
      return new FragmentCentralNewsBinding((CoordinatorLayout) rootView, appBarLayout, centralBack,
          centralNewsRv, collapsingToolbarLayout, binding_error, swipeRefresh, toolbar);
    }
    // The message uses the resource name, for example the app_bar_layout entry when the app bar is
    // missing, rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
