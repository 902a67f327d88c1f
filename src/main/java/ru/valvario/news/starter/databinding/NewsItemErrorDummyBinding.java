/*
 * Wraps the news_item_error_dummy layout, which has no child fields, so the binding holds only its
 * root view. The inflate overloads build the tree and pass it to bind, which only checks for null.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.valvario.news.starter.R;

public final class NewsItemErrorDummyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private NewsItemErrorDummyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemErrorDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemErrorDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_error_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemErrorDummyBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check makes a null argument fail at once with
    // the message rootView instead of being stored; any view type is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewsItemErrorDummyBinding(rootView);
  }
}
