/*
 * Binds the item_subscription layout: a ConstraintLayout root containing five text views and a
 * nested ConstraintLayout. Inflation always ends in bind. bind resolves the six children by id one
 * after another and builds the holder only when every one was found, so its final fields are never
 * null.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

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
   * The lookup searches the root's children and not the root itself, so this is a descendant
   * distinct from the root; getRoot and layout are different views.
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
    // Inflates detached, without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The addView below attaches when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run details, for_free_bubble, for_free_title, layout, small_title, title. If
    // for_free_title and title are both absent, id holds for_free_title when the break fires.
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

      return new ItemSubscriptionBinding((ConstraintLayout) rootView, details, forFreeBubble,
          forFreeTitle, layout, smallTitle, title);
    }
    // Reached only through a break, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
