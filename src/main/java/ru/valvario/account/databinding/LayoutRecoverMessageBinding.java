/*
 * Wraps the recover-message layout in typed fields. Either inflate builds the view tree from
 * R.layout.layout_recover_message and passes its root to bind, or a caller with an inflated tree
 * calls bind directly. bind looks up each required child by ID and fails on the first absent one,
 * so an instance always holds all three widgets.
 */
package ru.valvario.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.account.R;

public final class LayoutRecoverMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This child container is found by ID under the root; it is a separate LinearLayout, not the
   * root itself.
   */
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView lbutton;

  @NonNull
  public final TextView ldescription;

  private LayoutRecoverMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull TextView lbutton, @NonNull TextView ldescription) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.lbutton = lbutton;
    this.ldescription = ldescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecoverMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecoverMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind needs that root; attaching is then done separately by addView.
    View root = inflater.inflate(R.layout.layout_recover_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecoverMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed, and the
    // message names that view.
    missingId: {
      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.lbutton;
      TextView lbutton = ViewBindings.findChildViewById(rootView, id);
      if (lbutton == null) {
        break missingId;
      }

      id = R.id.ldescription;
      TextView ldescription = ViewBindings.findChildViewById(rootView, id);
      if (ldescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new LayoutRecoverMessageBinding((LinearLayout) rootView, errorLayout, lbutton,
          ldescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
