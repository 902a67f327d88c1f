/*
 * Binds the item_body_pro_service_header layout, a ConstraintLayout holding one ImageView and two
 * TextViews, to typed fields. inflate creates the tree, optionally adds it to a parent, and passes
 * it to bind. bind resolves the three ids under the root and builds the instance only when each is
 * found, throwing otherwise.
 */
package ru.valvario.article.databinding;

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

import ru.valvario.article.R;

public final class ItemBodyProServiceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivServiceHeader;

  @NonNull
  public final TextView tvServiceHeader;

  @NonNull
  public final TextView tvServiceHeaderName;

  private ItemBodyProServiceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivServiceHeader, @NonNull TextView tvServiceHeader,
      @NonNull TextView tvServiceHeaderName) {
    this.rootView = rootView;
    this.ivServiceHeader = ivServiceHeader;
    this.tvServiceHeader = tvServiceHeader;
    this.tvServiceHeaderName = tvServiceHeaderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyProServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyProServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the new root itself; attachment, if requested, is a
    // separate addView that requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_body_pro_service_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyProServiceHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Checks go ivServiceHeader, then tvServiceHeader, then tvServiceHeaderName; if the first two
    // are both absent, the message names only ivServiceHeader.
    missingId: {
      id = R.id.ivServiceHeader;
      ImageView ivServiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceHeader == null) {
        break missingId;
      }

      id = R.id.tvServiceHeader;
      TextView tvServiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHeader == null) {
        break missingId;
      }

      id = R.id.tvServiceHeaderName;
      TextView tvServiceHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHeaderName == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if bind is given a tree whose root is not a
      // ConstraintLayout.
      return new ItemBodyProServiceHeaderBinding((ConstraintLayout) rootView, ivServiceHeader,
          tvServiceHeader, tvServiceHeaderName);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
