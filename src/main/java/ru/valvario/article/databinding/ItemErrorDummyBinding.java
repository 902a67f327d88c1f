/*
 * Wraps the item_error_dummy layout and keeps its root as a plain View with no child references.
 * bind does no id lookups; it only rejects a null rootView, so a view of any type can be wrapped.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.valvario.article.R;

public final class ItemErrorDummyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemErrorDummyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same detached inflation as the other bindings: parent shapes layout params only, and
    // attachToRoot false keeps root as the returned view.
    View root = inflater.inflate(R.layout.item_error_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorDummyBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only failure bind checks for; it is reported as
    // a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemErrorDummyBinding(rootView);
  }
}
