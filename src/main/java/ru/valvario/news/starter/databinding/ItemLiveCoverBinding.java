/*
 * Binds the item_live_cover layout, a ConstraintLayout root with one ImageView child named cover.
 * inflate builds the tree and passes the root to bind, which fails unless that child exists and
 * the root is a ConstraintLayout.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemLiveCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  private ItemLiveCoverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover) {
    this.rootView = rootView;
    this.cover = cover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is manual below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_live_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCoverBinding bind(@NonNull View rootView) {
    int id;
    // If cover is not found, control breaks here to the throw with id equal to R.id.cover, and the
    // message names that resource.
    missingId: {
      id = R.id.cover;
      // A view with this id that is not an ImageView throws ClassCastException instead of the
      // missing-view error.
      ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      return new ItemLiveCoverBinding((ConstraintLayout) rootView, cover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
