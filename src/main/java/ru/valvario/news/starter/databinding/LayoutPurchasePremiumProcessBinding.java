/*
 * Binds the layout_purchase_premium_process layout, a LinearLayout root whose only required child
 * is a read button. inflate creates the tree, attaches it to a parent when asked, and passes the
 * root to bind. bind either returns a binding holding that button or throws naming its id.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class LayoutPurchasePremiumProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPremiumProcessRead;

  private LayoutPurchasePremiumProcessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPremiumProcessRead) {
    this.rootView = rootView;
    this.btnPremiumProcessRead = btnPremiumProcessRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchasePremiumProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attach, so the root comes back detached
    // and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchasePremiumProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent fails at addView, since the parent is used there.
    View root = inflater.inflate(R.layout.layout_purchase_premium_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchasePremiumProcessBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // With a single required view, the only break sets id to btnPremiumProcessRead.
    missingId: {
      Button btnPremiumProcessRead = ViewBindings.findChildViewById(rootView, R.id.btnPremiumProcessRead);
      if (btnPremiumProcessRead == null) {
        id = R.id.btnPremiumProcessRead;
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new LayoutPurchasePremiumProcessBinding((LinearLayout) rootView, btnPremiumProcessRead);
    }
    // getResourceName converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
