/*
 * Binds the item_purchase_offer layout: a ConstraintLayout root holding a Button and two
 * TextViews. inflate creates the tree and passes the root to bind. bind resolves btnSubscribe,
 * tvBody and tvHead in that order, and it either returns a holder of all three or throws naming
 * the first missing id.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemPurchaseOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHead;

  private ItemPurchaseOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubscribe, @NonNull TextView tvBody, @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.tvBody = tvBody;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent for layout params only. Attaching is done below, so true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_purchase_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseOfferBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break to the throw with id set to the failing id. For example, if tvBody and
    // tvHead are both absent, the message names only R.id.tvBody.
    missingId: {
      id = R.id.btnSubscribe;
      Button btnSubscribe = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, and
      // it runs only after all three children are found.
      return new ItemPurchaseOfferBinding((ConstraintLayout) rootView, btnSubscribe, tvBody,
          tvHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
