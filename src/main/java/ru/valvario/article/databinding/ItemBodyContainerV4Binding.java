/*
 * Holds the views of the v4 container layout: a LinearLayout root with a TextView and a
 * RecyclerView. inflate creates the tree and bind requires both children, checking the text before
 * the list. The returned binding keeps direct references, so callers need no later lookups.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;

public final class ItemBodyContainerV4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView containerText;

  @NonNull
  public final RecyclerView rv;

  private ItemBodyContainerV4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView containerText, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.containerText = containerText;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyContainerV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached binding; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyContainerV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the result the layout root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_body_container_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ItemBodyContainerV4Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.container_text;
      TextView containerText = ViewBindings.findChildViewById(rootView, id);
      if (containerText == null) {
        break missingId;
      }

      // Reached only after the text lookup succeeds; a missing list leaves id as R.id.rv for the
      // message.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ItemBodyContainerV4Binding((LinearLayout) rootView, containerText, rv);
    }
    // Resolves the failing id to its full resource name, for example one ending in "id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
