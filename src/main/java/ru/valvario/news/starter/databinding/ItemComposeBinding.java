/*
 * Binds the item_compose layout, a FrameLayout root whose child item_compose is a ComposeView.
 * inflate builds the tree and passes it to bind, which fails if that child cannot be found.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemComposeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView itemCompose;

  private ItemComposeBinding(@NonNull FrameLayout rootView, @NonNull ComposeView itemCompose) {
    this.rootView = rootView;
    this.itemCompose = itemCompose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComposeBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control leaves the block with id still set to R.id.item_compose, and
    // the exception message carries that resource name.
    missingId: {
      id = R.id.item_compose;
      ComposeView itemCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (itemCompose == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a FrameLayout, and
      // this cast runs only after the child was found.
      return new ItemComposeBinding((FrameLayout) rootView, itemCompose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
