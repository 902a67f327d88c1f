/*
 * Binds the item_indicator_skeleton layout while exposing only its LinearLayout root. No children
 * are looked up, so bind checks just that a root was given and that it is a LinearLayout.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.valvario.news.starter.R;

public final class ItemIndicatorSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemIndicatorSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_indicator_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorSkeletonBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a null at run time, so this check throws with the parameter name. A
    // missing root is reported at once instead of failing later in getRoot users.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemIndicatorSkeletonBinding((LinearLayout) rootView);
  }
}
