/*
 * Holds the views of the container item layout: a LinearLayout root and one required
 * CustomTextView. inflate builds the tree and bind looks up the text child, throwing with its
 * resource name if the layout lacks it.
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

public final class ItemBodyContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView containerText;

  private ItemBodyContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView containerText) {
    this.rootView = rootView;
    this.containerText = containerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the returned view is the layout root; attachToParent true then
    // adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_body_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ItemBodyContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.container_text;
      CustomTextView containerText = ViewBindings.findChildViewById(rootView, id);
      if (containerText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemBodyContainerBinding((LinearLayout) rootView, containerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
