/*
 * Wraps the item_body_news_divider layout, which exposes no child views, only its ConstraintLayout
 * root. inflate builds the layout and passes its root to bind. bind checks the root and casts it,
 * so getRoot is the only access a caller has.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.valvario.news.starter.R;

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
    // Passing false makes the inflater return the layout root, not parent. Attaching is then done
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_body_news_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyNewsDividerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime. This check makes a null fail here
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemBodyNewsDividerBinding((ConstraintLayout) rootView);
  }
}
