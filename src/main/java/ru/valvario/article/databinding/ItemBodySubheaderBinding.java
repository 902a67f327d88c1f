/*
 * Exposes the subheader text view of the item_body_subheader layout, whose root is a LinearLayout.
 * bind resolves subheader_text under the given root and stores both. inflate creates the tree,
 * optionally adds it to a parent, and calls bind. The references are final and never refreshed, so
 * a view swapped into the tree later is not reached through subheaderText.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;
import ru.valvario.core.components.CustomTextView;

public final class ItemBodySubheaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView subheaderText;

  private ItemBodySubheaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView subheaderText) {
    this.rootView = rootView;
    this.subheaderText = subheaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodySubheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodySubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_body_subheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodySubheaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.subheader_text;
      // A null result means the ID is not present under this root, for example when bind is given
      // a view inflated from a different layout. Control then leaves the block and reaches the
      // throw.
      CustomTextView subheaderText = ViewBindings.findChildViewById(rootView, id);
      if (subheaderText == null) {
        break missingId;
      }

      return new ItemBodySubheaderBinding((LinearLayout) rootView, subheaderText);
    }
    // id is always assigned before any break can happen, so here it holds subheader_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
