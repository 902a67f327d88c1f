/*
 * Binds the promo screen layout to typed fields. inflate builds R.layout.fragment_promo and hands
 * its root to bind, which looks up the error view, web view, progress bar and toolbar by id and
 * keeps them with the root. If any of the four is absent, bind throws rather than returning a
 * partly filled binding.
 */
package ru.valvario.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.subscriptions.R;
import ru.valvario.uikit.view.EmptyStateView;
import ru.valvario.uikit.view.NavigationBarView;
import ru.valvario.webview.api.NestedWebView;

public final class FragmentPromoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot; bind casts the root to
   * ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView errorView;

  @NonNull
  public final NestedWebView nestedWebView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final NavigationBarView toolbar;

  private FragmentPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView errorView, @NonNull NestedWebView nestedWebView,
      @NonNull ProgressBar progressView, @NonNull NavigationBarView toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.nestedWebView = nestedWebView;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come from the XML alone and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout params; attaching is done below by
    // addView, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out to the throw below with id still holding the id not found; for
    // example, if only the toolbar is missing, id ends as R.id.toolbar and the message names that
    // entry.
    missingId: {
      id = R.id.errorView;
      EmptyStateView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.nestedWebView;
      NestedWebView nestedWebView = ViewBindings.findChildViewById(rootView, id);
      if (nestedWebView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      NavigationBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // four children were found.
      return new FragmentPromoBinding((ConstraintLayout) rootView, errorView, nestedWebView,
          progressView, toolbar);
    }
    // getResourceName gives the full package:type/entry name of the id, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
