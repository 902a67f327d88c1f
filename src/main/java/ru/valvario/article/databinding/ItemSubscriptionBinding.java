/*
 * Binds the item_subscription layout to a typed holder that exposes five TextViews and an inner
 * ConstraintLayout. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up the children in a fixed order and stops at the first missing one, throwing with that
 * child's resource name. The root is cast to ConstraintLayout, so the layout's top element must be
 * one.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;

public final class ItemSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView forFreeBubble;

  @NonNull
  public final TextView forFreeTitle;

  /**
   * A ConstraintLayout found among the children of rootView by the ID layout. It is kept apart
   * from rootView, which is the layout's top element itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView smallTitle;

  @NonNull
  public final TextView title;

  private ItemSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView details,
      @NonNull TextView forFreeBubble, @NonNull TextView forFreeTitle,
      @NonNull ConstraintLayout layout, @NonNull TextView smallTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.details = details;
    this.forFreeBubble = forFreeBubble;
    this.forFreeTitle = forFreeTitle;
    this.layout = layout;
    this.smallTitle = smallTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the branch below, so bind
    // always gets the inflated root; inflating with attach set to true would hand back the parent
    // instead.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so when a break leaves this block, id names the first
    // missing view. For example, a layout lacking for_free_title fails on the third step even if
    // later views are also absent.
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.for_free_bubble;
      TextView forFreeBubble = ViewBindings.findChildViewById(rootView, id);
      if (forFreeBubble == null) {
        break missingId;
      }

      id = R.id.for_free_title;
      TextView forFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (forFreeTitle == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.small_title;
      TextView smallTitle = ViewBindings.findChildViewById(rootView, id);
      if (smallTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups found their view.
      return new ItemSubscriptionBinding((ConstraintLayout) rootView, details, forFreeBubble,
          forFreeTitle, layout, smallTitle, title);
    }
    // Builds the message from the resource name of the ID that failed, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
