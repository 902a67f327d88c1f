/*
 * Binds the item_body_trends_anons layout, a LinearLayout root with two CustomTextView children,
 * tagTrendAnons and titleTrendAnons. Besides the root field, the binding exposes the root a second
 * time as clickableMaterial. inflate builds the tree and passes it to bind, which finds the two
 * text views in order and fails on the first absent one.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.core.components.CustomTextView;
import ru.valvario.news.starter.R;

public final class ItemBodyTrendsAnonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    // On a missing child, id holds the id that was not found.
    int id;
    missingId: {
      // clickableMaterial is not looked up. It is the root view cast to LinearLayout, so it and
      // getRoot() return the same object, and it can never be the cause of a missing-view error. A
      // root that is not a LinearLayout throws ClassCastException here, before any id is checked.
      LinearLayout clickableMaterial = (LinearLayout) rootView;

      id = R.id.tagTrendAnons;
      CustomTextView tagTrendAnons = ViewBindings.findChildViewById(rootView, id);
      if (tagTrendAnons == null) {
        break missingId;
      }

      // This lookup runs only if tagTrendAnons was found. With both children absent, the message
      // names tagTrendAnons.
      id = R.id.titleTrendAnons;
      CustomTextView titleTrendAnons = ViewBindings.findChildViewById(rootView, id);
      if (titleTrendAnons == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and clickableMaterial end up
      // referring to the one view.
      return new ItemBodyTrendsAnonsBinding((LinearLayout) rootView, clickableMaterial, tagTrendAnons,
          titleTrendAnons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
