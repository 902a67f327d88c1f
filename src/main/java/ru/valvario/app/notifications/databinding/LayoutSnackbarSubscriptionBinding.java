/*
 * Wraps the subscription snackbar container, which holds one RecyclerView. inflate builds the view
 * tree from R.layout.layout_snackbar_subscription and gives its root to bind. bind finds the
 * recycler by ID or throws a NullPointerException naming it.
 */
package ru.valvario.app.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.app.notifications.R;

public final class LayoutSnackbarSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This recycler sits below the root and is found by ID, unlike the root, which is only cast.
   */
  @NonNull
  public final RecyclerView snackbarRecycler;

  private LayoutSnackbarSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView snackbarRecycler) {
    this.rootView = rootView;
    this.snackbarRecycler = snackbarRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackbarSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackbarSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the container root, not the parent, is bound; addView runs afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_snackbar_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackbarSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single required view, the labeled block exits early only when snackbarRecycler is
    // absent, and id then names it.
    missingId: {
      id = R.id.snackbarRecycler;
      RecyclerView snackbarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (snackbarRecycler == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new LayoutSnackbarSubscriptionBinding((ConstraintLayout) rootView, snackbarRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
