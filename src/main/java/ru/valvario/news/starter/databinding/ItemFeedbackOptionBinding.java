/*
 * Wraps the item_feedback_option layout, whose root is a single TextView with no children to look
 * up. inflate builds it and bind wraps it, exposing the view only through getRoot.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.valvario.news.starter.R;

public final class ItemFeedbackOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFeedbackOptionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens manually below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackOptionBinding bind(@NonNull View rootView) {
    // With no child lookups, failure comes only from this null check or from the TextView cast
    // below throwing ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFeedbackOptionBinding((TextView) rootView);
  }
}
