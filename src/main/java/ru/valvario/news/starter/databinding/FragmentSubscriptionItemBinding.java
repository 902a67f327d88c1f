/*
 * Holds the view tree of R.layout.fragment_subscription_item: a ConstraintLayout root with a back
 * ImageButton, a FrameLayout, two Guidelines, a title TextView and a nested plan binding. inflate
 * creates the tree and hands its root to bind. bind finds each child in declaration order and
 * either builds the instance or throws with the first missing ID.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

@SuppressWarnings("UnusedDeclaration")
public final class FragmentSubscriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout flToolbar;

  /**
   * Guidelines are views in the tree, so both must be present or bind fails, even though they draw
   * nothing.
   */
  @NonNull
  public final Guideline gdlEnd;

  @NonNull
  public final Guideline gdlStart;

  @NonNull
  public final TextView instructionTitle;

  /**
   * A nested binding rather than a view; its fields give access to the children of the layout with
   * ID planView.
   */
  @NonNull
  public final ItemSubscriptionPlanBinding planView;

  private FragmentSubscriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull FrameLayout flToolbar, @NonNull Guideline gdlEnd,
      @NonNull Guideline gdlStart, @NonNull TextView instructionTitle,
      @NonNull ItemSubscriptionPlanBinding planView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and uses the parent only for layout params. attachToParent true
    // then adds the root by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionItemBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first miss exits with id still set to it. So if btnBack
    // and gdlEnd are both absent, only btnBack is reported.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.flToolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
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
      View planView = ViewBindings.findChildViewById(rootView, id);
      if (planView == null) {
        break missingId;
      }
      // Binding the nested layout can throw for views missing inside it, before this class's own
      // message is built.
      ItemSubscriptionPlanBinding binding_planView = ItemSubscriptionPlanBinding.bind(planView);

      // The cast requires the passed root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSubscriptionItemBinding((ConstraintLayout) rootView, btnBack, flToolbar,
          gdlEnd, gdlStart, instructionTitle, binding_planView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
