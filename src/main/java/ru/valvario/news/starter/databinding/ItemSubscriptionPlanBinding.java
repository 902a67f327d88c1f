/*
 * Gives typed access to the item_subscription_plan layout, whose CardView root holds a check-box
 * image, an inner ConstraintLayout and three text views. Both inflate overloads create the root
 * and hand it to bind. bind casts the root, resolves the five children in order, and throws a
 * NullPointerException naming the first one absent. The root is stored twice: as rootView for
 * getRoot, and as card.
 */
package ru.valvario.news.starter.databinding;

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

import ru.valvario.news.starter.R;

public final class ItemSubscriptionPlanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, exposed so callers can work with the card directly.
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
    // Inflated with attachment off, so the parent contributes layout params only. With
    // attachToParent true, addView attaches the root, and parent must not be null.
    View root = inflater.inflate(R.layout.item_subscription_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws a
      // ClassCastException at once instead of reaching the missing-id path.
      CardView card = (CardView) rootView;

      id = R.id.planCheckBox;
      ImageView planCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (planCheckBox == null) {
        break missingId;
      }

      id = R.id.planContainer;
      // Unlike card, planContainer is looked up by id like the other children, so its presence is
      // checked.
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
    // Example: a layout missing only planSmallTitle gets past planCheckBox, planContainer and
    // planDescription, then breaks with id set to R.id.planSmallTitle. That id's full resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
