/*
 * Binds the layout_purchase_update layout, a LinearLayout root with a read button. The inflate
 * overloads build and optionally attach the tree, then call bind. bind looks up only the button
 * id. It fills llPremiumOffCard with the root instead of searching for a child, so that field and
 * getRoot return the same object.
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

public final class LayoutPurchaseUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPremiumUpdateRead;

  /**
   * Set from rootView in bind, never from a child lookup, so any card-level change here also
   * applies to the root.
   */
  @NonNull
  public final LinearLayout llPremiumOffCard;

  private LayoutPurchaseUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPremiumUpdateRead, @NonNull LinearLayout llPremiumOffCard) {
    this.rootView = rootView;
    this.btnPremiumUpdateRead = btnPremiumUpdateRead;
    this.llPremiumOffCard = llPremiumOffCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_purchase_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // Only the button is looked up, so btnPremiumUpdateRead is the only id this exception can
    // name.
    missingId: {
      Button btnPremiumUpdateRead = ViewBindings.findChildViewById(rootView, R.id.btnPremiumUpdateRead);
      if (btnPremiumUpdateRead == null) {
        id = R.id.btnPremiumUpdateRead;
        break missingId;
      }

      // The root layout itself is the premium card.
      LinearLayout root = (LinearLayout) rootView;
      // The same LinearLayout is passed for both the root and the card arguments. The cast above
      // throws ClassCastException for a root of any other type.
      return new LayoutPurchaseUpdateBinding(root, btnPremiumUpdateRead, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
