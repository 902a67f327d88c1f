/*
 * Binds the layout_purchase_premium_off layout, a ConstraintLayout root holding a subscribe
 * button, an agreement checkbox, a card container and two text views. The inflate overloads create
 * the tree, add it to a parent only when asked, and pass the root to bind. bind requires all five
 * ids in turn and throws a NullPointerException naming the first one it cannot find. The result is
 * a binding whose public fields are all non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.valvario.news.starter.R;

public final class LayoutPurchasePremiumOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  /**
   * Typed as the Material Components MaterialCheckBox, so its checked state and Material styling
   * can be used without a cast.
   */
  @NonNull
  public final MaterialCheckBox cbAgreement;

  /**
   * A LinearLayout child of the root, distinct from getRoot, that wraps part of the content.
   */
  @NonNull
  public final LinearLayout llPremiumOffCard;

  @NonNull
  public final TextView tvPremiumOffMessage;

  /**
   * A TextView like tvPremiumOffMessage; no click behaviour is attached to it here.
   */
  @NonNull
  public final TextView tvPrivatePolicy;

  private LayoutPurchasePremiumOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubscribe, @NonNull MaterialCheckBox cbAgreement,
      @NonNull LinearLayout llPremiumOffCard, @NonNull TextView tvPremiumOffMessage,
      @NonNull TextView tvPrivatePolicy) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.cbAgreement = cbAgreement;
    this.llPremiumOffCard = llPremiumOffCard;
    this.tvPremiumOffMessage = tvPremiumOffMessage;
    this.tvPrivatePolicy = tvPrivatePolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchasePremiumOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchasePremiumOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is added only below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_purchase_premium_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchasePremiumOffBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // The order of checks is btnSubscribe, cbAgreement, llPremiumOffCard, tvPremiumOffMessage,
    // tvPrivatePolicy. For example, a layout lacking cbAgreement and tvPrivatePolicy reports only
    // cbAgreement.
    missingId: {
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, R.id.btnSubscribe);
      if (btnSubscribe == null) {
        id = R.id.btnSubscribe;
        break missingId;
      }

      MaterialCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, R.id.cbAgreement);
      if (cbAgreement == null) {
        id = R.id.cbAgreement;
        break missingId;
      }

      // This lookup searches below the root, so the root itself never matches llPremiumOffCard.
      LinearLayout llPremiumOffCard = ViewBindings.findChildViewById(rootView, R.id.llPremiumOffCard);
      if (llPremiumOffCard == null) {
        id = R.id.llPremiumOffCard;
        break missingId;
      }

      TextView tvPremiumOffMessage = ViewBindings.findChildViewById(rootView, R.id.tvPremiumOffMessage);
      if (tvPremiumOffMessage == null) {
        id = R.id.tvPremiumOffMessage;
        break missingId;
      }

      TextView tvPrivatePolicy = ViewBindings.findChildViewById(rootView, R.id.tvPrivatePolicy);
      if (tvPrivatePolicy == null) {
        id = R.id.tvPrivatePolicy;
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, and this
      // happens only after all five views have been found.
      return new LayoutPurchasePremiumOffBinding((ConstraintLayout) rootView, btnSubscribe,
          cbAgreement, llPremiumOffCard, tvPremiumOffMessage, tvPrivatePolicy);
    }
    // getResourceName converts the failing int id into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
