/*
 * Binds the subscription item screen layout. inflate builds R.layout.fragment_subscription_item
 * and passes the root to bind, which resolves the toolbar, two guidelines, the instruction title
 * and an included plan card by id. The plan card is wrapped in its own
 * ItemSubscriptionPlanBinding, so its inner views are checked too and reached through planView.
 * Lookups run in field order and stop at the first missing view, which bind reports by resource
 * name in a NullPointerException.
 */
package ru.valvario.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.subscriptions.R;
import ru.valvario.uikit.view.NavigationBarView;

public final class FragmentSubscriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationBarView flToolbar;

  @NonNull
  public final Guideline gdlEnd;

  @NonNull
  public final Guideline gdlStart;

  @NonNull
  public final TextView instructionTitle;

  /**
   * Nested binding for the included plan layout; its root is the view found under R.id.planView,
   * not a field of this class.
   */
  @NonNull
  public final ItemSubscriptionPlanBinding planView;

  private FragmentSubscriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationBarView flToolbar, @NonNull Guideline gdlEnd, @NonNull Guideline gdlStart,
      @NonNull TextView instructionTitle, @NonNull ItemSubscriptionPlanBinding planView) {
    this.rootView = rootView;
    this.flToolbar = flToolbar;
    this.gdlEnd = gdlEnd;
    this.gdlStart = gdlStart;
    this.instructionTitle = instructionTitle;
    this.planView = planView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by addView only when asked, so with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_subscription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.flToolbar;
      NavigationBarView flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.gdlEnd;
      Guideline gdlEnd = ViewBindings.findChildViewById(rootView, id);
      if (gdlEnd == null) {
        break missingId;
      }

      id = R.id.gdlStart;
      Guideline gdlStart = ViewBindings.findChildViewById(rootView, id);
      if (gdlStart == null) {
        break missingId;
      }

      id = R.id.instructionTitle;
      TextView instructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (instructionTitle == null) {
        break missingId;
      }

      id = R.id.planView;
      // Held as a plain View because the included layout is bound separately on the next step.
      View planView = ViewBindings.findChildViewById(rootView, id);
      if (planView == null) {
        break missingId;
      }
      // This call can throw on its own if the included card lacks one of its views or its root is
      // not a CardView; that exception, not the one below, then reaches the caller.
      ItemSubscriptionPlanBinding binding_planView = ItemSubscriptionPlanBinding.bind(planView);

      // Casting rootView fails with ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new FragmentSubscriptionItemBinding((ConstraintLayout) rootView, flToolbar, gdlEnd,
          gdlStart, instructionTitle, binding_planView);
    }
    // id holds the last id tried, e.g. R.id.gdlStart when the start guideline is absent, since
    // every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
