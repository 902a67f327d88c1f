/*
 * Wraps the item_body_news_divider layout, whose ConstraintLayout root exposes no child by ID, so
 * the holder carries only the root. bind does no child lookup; it rejects a null view and casts
 * any other view to ConstraintLayout.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.valvario.article.R;

public final class ItemBodyNewsDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemBodyNewsDividerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyNewsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyNewsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_body_news_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyNewsDividerBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is only "rootView", rather
    // than failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException at this cast.
    return new ItemBodyNewsDividerBinding((ConstraintLayout) rootView);
  }
}
