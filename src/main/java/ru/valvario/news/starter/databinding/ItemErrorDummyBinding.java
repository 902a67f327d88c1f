/*
 * Binds the item_error_dummy layout, which has no required child views, so the binding only holds
 * the root as a plain View. inflate creates the tree and bind wraps it.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.valvario.news.starter.R;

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
    // attachToRoot is false, so root is the inflated view itself. Attaching to a non-null parent
    // happens afterwards when asked.
    View root = inflater.inflate(R.layout.item_error_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorDummyBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the root. A null root raises
    // NullPointerException with the message rootView, rather than the missing-view message used by
    // the bindings that have children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemErrorDummyBinding(rootView);
  }
}
