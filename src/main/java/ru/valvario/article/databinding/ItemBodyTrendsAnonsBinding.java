/*
 * Binds the item_body_trends_anons layout: a LinearLayout root, which also serves as
 * clickableMaterial, holding the text views tagTrendAnons and titleTrendAnons. inflate creates the
 * tree and optionally attaches it. bind then casts the root and resolves the two text views in
 * order, throwing a NullPointerException that names the first missing ID. rootView and
 * clickableMaterial end up as the same object.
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

public final class ItemBodyTrendsAnonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same reference as rootView; bind sets it from the cast root rather than from an ID lookup.
   */
  @NonNull
  public final LinearLayout clickableMaterial;

  @NonNull
  public final CustomTextView tagTrendAnons;

  @NonNull
  public final CustomTextView titleTrendAnons;

  private ItemBodyTrendsAnonsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clickableMaterial, @NonNull CustomTextView tagTrendAnons,
      @NonNull CustomTextView titleTrendAnons) {
    this.rootView = rootView;
    this.clickableMaterial = clickableMaterial;
    this.tagTrendAnons = tagTrendAnons;
    this.titleTrendAnons = titleTrendAnons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyTrendsAnonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyTrendsAnonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_body_trends_anons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyTrendsAnonsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // This cast runs before id is first assigned. A root that is not a LinearLayout throws
      // ClassCastException here, before any lookup, and the throw path below is never reached with
      // id unset.
      LinearLayout clickableMaterial = (LinearLayout) rootView;

      // tagTrendAnons is tried before titleTrendAnons, so when both are missing the message names
      // tagTrendAnons.
      id = R.id.tagTrendAnons;
      CustomTextView tagTrendAnons = ViewBindings.findChildViewById(rootView, id);
      if (tagTrendAnons == null) {
        break missingId;
      }

      id = R.id.titleTrendAnons;
      CustomTextView titleTrendAnons = ViewBindings.findChildViewById(rootView, id);
      if (titleTrendAnons == null) {
        break missingId;
      }

      return new ItemBodyTrendsAnonsBinding((LinearLayout) rootView, clickableMaterial,
          tagTrendAnons, titleTrendAnons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
