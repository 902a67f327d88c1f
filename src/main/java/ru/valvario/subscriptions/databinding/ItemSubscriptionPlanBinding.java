/*
 * Binds the subscription plan card layout, whose root is a CardView, to its check image, container
 * and three text views. inflate creates R.layout.item_subscription_plan and calls bind; bind is
 * also what the subscription item screen's binding calls on its included plan view. A missing
 * child ends bind with a NullPointerException that names the missing id.
 */
package ru.valvario.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.subscriptions.R;

public final class ItemSubscriptionPlanBinding implements ViewBinding {
  /**
   * Same object as card below, because bind passes the cast root for both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Exposed as a field although no lookup finds it: the root itself serves as the card.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView planCheckBox;

  @NonNull
  public final ConstraintLayout planContainer;

  @NonNull
  public final TextView planDescription;

  @NonNull
  public final TextView planSmallTitle;

  @NonNull
  public final TextView planTitle;

  private ItemSubscriptionPlanBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView planCheckBox, @NonNull ConstraintLayout planContainer,
      @NonNull TextView planDescription, @NonNull TextView planSmallTitle,
      @NonNull TextView planTitle) {
    this.rootView = rootView;
    this.card = card;
    this.planCheckBox = planCheckBox;
    this.planContainer = planContainer;
    this.planDescription = planDescription;
    this.planSmallTitle = planSmallTitle;
    this.planTitle = planTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscription_plan, parent, false);
    // Attaching happens via addView after a detached inflate; with attachToParent true a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPlanBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException rather than the missing-view error.
      CardView card = (CardView) rootView;

      id = R.id.planCheckBox;
      ImageView planCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (planCheckBox == null) {
        break missingId;
      }

      id = R.id.planContainer;
      // Every lookup starts from the root and searches the views under it, so the checkbox and
      // text views are found whether or not they sit inside this container.
      ConstraintLayout planContainer = ViewBindings.findChildViewById(rootView, id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.planDescription;
      TextView planDescription = ViewBindings.findChildViewById(rootView, id);
      if (planDescription == null) {
        break missingId;
      }

      id = R.id.planSmallTitle;
      TextView planSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (planSmallTitle == null) {
        break missingId;
      }

      id = R.id.planTitle;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      return new ItemSubscriptionPlanBinding((CardView) rootView, card, planCheckBox, planContainer,
          planDescription, planSmallTitle, planTitle);
    }
    // Example: if only planTitle is absent, id ends as R.id.planTitle after four successful
    // lookups and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
