/*
 * Wraps the marker_adapter_item layout, rooted at a LinearLayout, with an inner LinearLayout
 * container and two TextViews for time and title. The inflate overloads create the tree and pass
 * it to bind. bind checks marker_container, time and title in that order and throws on the first
 * one that is absent, so a returned binding holds all three.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;

public final class MarkerAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout markerContainer;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private MarkerAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout markerContainer, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.markerContainer = markerContainer;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root the parent's layout params without attaching it;
    // when attachToParent is true the view is added explicitly, and parent must be non-null.
    View root = inflater.inflate(R.layout.marker_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break out of the block leaves the last id tried,
      // which the exception message then names.
      id = R.id.marker_container;
      LinearLayout markerContainer = ViewBindings.findChildViewById(rootView, id);
      if (markerContainer == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root of the layout is not a LinearLayout.
      return new MarkerAdapterItemBinding((LinearLayout) rootView, markerContainer, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
