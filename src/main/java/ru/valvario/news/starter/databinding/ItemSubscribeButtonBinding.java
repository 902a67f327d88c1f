/*
 * Binds the item_subscribe_button layout, a FrameLayout root holding one required Button. Both
 * inflate methods create the view tree and pass its root to bind, which throws if btnSubscribe
 * cannot be found and otherwise returns a binding holding it.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemSubscribeButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  private ItemSubscribeButtonBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubscribe) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added by hand so that it, not the
    // parent, is returned, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscribe_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ItemSubscribeButtonBinding((FrameLayout) rootView, btnSubscribe);
    }
    // Reached only through the break above, so id is always btnSubscribe here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
