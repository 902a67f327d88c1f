/*
 * Gives typed access to the item_snackbar_subscription layout: its ConstraintLayout root, an icon
 * and two text views. Inflating goes through bind, which needs only three lookups because the root
 * is also exposed as layout_2. A missing child stops bind with a NullPointerException naming that
 * view's id.
 */
package ru.valvario.news.starter.databinding;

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

import ru.valvario.news.starter.R;

public final class ItemSnackbarSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind fills both from the one view it is passed.
   */
  @NonNull
  public final ConstraintLayout layout_2;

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
    this.layout_2 = layout;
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
    // The parent only lends layout params here. When attachToParent is true, the root is added
    // afterward, and parent must be non-null.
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
    missingId: {
      // This view is the root itself, so it needs no lookup and cannot trigger the missing-id
      // path. A root that is not a ConstraintLayout throws a ClassCastException here, before any
      // child is searched.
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

      return new ItemSnackbarSubscriptionBinding((ConstraintLayout) rootView, layout, snackIcon,
          snackSubtitle, snackTitle);
    }
    // Example: if snackIcon and snackSubtitle are found but snackTitle is not, id equals
    // R.id.snackTitle and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
