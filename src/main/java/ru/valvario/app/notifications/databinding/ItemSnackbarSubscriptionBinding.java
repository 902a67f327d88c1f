/*
 * Wraps a single subscription snackbar item: an icon, a title and a subtitle inside a
 * ConstraintLayout. inflate builds the view tree from R.layout.item_snackbar_subscription and
 * passes its root to bind. bind takes the container from the root and resolves the three children
 * by ID. The first child that cannot be found ends binding with a NullPointerException carrying
 * its resource name.
 */
package ru.valvario.app.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.app.notifications.R;

public final class ItemSnackbarSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself: the same instance as rootView, exposed publicly under the layout's
   * ID.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView snackIcon;

  @NonNull
  public final TextView snackSubtitle;

  @NonNull
  public final TextView snackTitle;

  private ItemSnackbarSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView snackIcon,
      @NonNull TextView snackSubtitle, @NonNull TextView snackTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.snackIcon = snackIcon;
    this.snackSubtitle = snackSubtitle;
    this.snackTitle = snackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnackbarSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnackbarSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root the parent's layout params, and
    // inflate still returns the item root for bind.
    View root = inflater.inflate(R.layout.item_snackbar_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnackbarSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order snackIcon, snackSubtitle, snackTitle, and id tracks the current one
    // for the error message.
    missingId: {
      // The container is the root, so it is cast rather than searched for: findChildViewById looks
      // only beneath the root. A non-ConstraintLayout root throws ClassCastException before any
      // child lookup.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.snackIcon;
      ImageView snackIcon = ViewBindings.findChildViewById(rootView, id);
      if (snackIcon == null) {
        break missingId;
      }

      id = R.id.snackSubtitle;
      TextView snackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (snackSubtitle == null) {
        break missingId;
      }

      id = R.id.snackTitle;
      TextView snackTitle = ViewBindings.findChildViewById(rootView, id);
      if (snackTitle == null) {
        break missingId;
      }

      // rootView and layout are passed the same view, so getRoot and the layout field return one
      // object.
      return new ItemSnackbarSubscriptionBinding((ConstraintLayout) rootView, layout, snackIcon,
          snackSubtitle, snackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
