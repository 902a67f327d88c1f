/*
 * Gives typed access to the item_body_subheader_pro layout, a FrameLayout root holding one
 * TextView, so callers use a field instead of looking the view up by id. Both inflate overloads
 * create the view tree and pass it to bind. bind finds the child and builds the object. bind can
 * also be called directly on a tree that was inflated elsewhere.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemBodySubheaderProBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSubheader;

  private ItemBodySubheaderProBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSubheader) {
    this.rootView = rootView;
    this.tvSubheader = tvSubheader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodySubheaderProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodySubheaderProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. attachToRoot
    // is always false, so root is the inflated FrameLayout itself, and any attaching happens on
    // the next line. If attachToParent is true while parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.item_body_subheader_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodySubheaderProBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tv_subheader;
      TextView tvSubheader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheader == null) {
        break missingId;
      }

      return new ItemBodySubheaderProBinding((FrameLayout) rootView, tvSubheader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
