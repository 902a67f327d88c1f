/*
 * Binds the item_body_subheader_pro layout, a FrameLayout holding one required TextView, to a
 * typed holder. The inflate overloads create the tree and delegate to bind. bind finds
 * tv_subheader beneath the root or throws a NullPointerException naming it.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;

public final class ItemBodySubheaderProBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSubheader;

  private ItemBodySubheaderProBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSubheader) {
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
    // Returns a detached tree with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodySubheaderProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, addView attaches the FrameLayout, and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_body_subheader_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodySubheaderProBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_subheader;
      TextView tvSubheader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheader == null) {
        break missingId;
      }

      // Casts the root; a root that is not a FrameLayout throws ClassCastException.
      return new ItemBodySubheaderProBinding((FrameLayout) rootView, tvSubheader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
