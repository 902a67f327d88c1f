/*
 * Binds the layout_purchase_premium_on layout, a LinearLayout root with a read button and a
 * message text view. The inflate overloads build the tree, add it to a parent on request, and then
 * call bind. bind requires both ids and throws on the first missing one, so the two public fields
 * are never null.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class LayoutPurchasePremiumOnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a Button, so bind's lookup needs a Button or one of its subclasses at that id.
   */
  @NonNull
  public final Button btnPremiumOnRead;

  @NonNull
  public final TextView tvPremiumOnMessage;

  private LayoutPurchasePremiumOnBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPremiumOnRead, @NonNull TextView tvPremiumOnMessage) {
    this.rootView = rootView;
    this.btnPremiumOnRead = btnPremiumOnRead;
    this.tvPremiumOnMessage = tvPremiumOnMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchasePremiumOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchasePremiumOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params for the root. A later
    // addView attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_purchase_premium_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchasePremiumOnBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // btnPremiumOnRead is checked first, so if both views are absent the exception names it rather
    // than tvPremiumOnMessage.
    missingId: {
      Button btnPremiumOnRead = ViewBindings.findChildViewById(rootView, R.id.btnPremiumOnRead);
      if (btnPremiumOnRead == null) {
        id = R.id.btnPremiumOnRead;
        break missingId;
      }

      TextView tvPremiumOnMessage = ViewBindings.findChildViewById(rootView, R.id.tvPremiumOnMessage);
      if (tvPremiumOnMessage == null) {
        id = R.id.tvPremiumOnMessage;
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new LayoutPurchasePremiumOnBinding((LinearLayout) rootView, btnPremiumOnRead,
          tvPremiumOnMessage);
    }
    // Reached only by a break, so id names exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
