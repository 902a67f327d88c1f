/*
 * Gives typed access to the item_body_online_date layout: a LinearLayout root with a top divider
 * and a date title text view. inflate creates the tree and bind resolves the two children,
 * divider_top first and onlineDateTitle second. If one is absent, bind throws a
 * NullPointerException with the resource name of the first one missing. The private constructor
 * leaves inflate and bind as the only ways to get a holder, the latter for a view the caller
 * already has.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;
import ru.valvario.core.components.CustomTextView;

public final class ItemBodyOnlineDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final CustomTextView onlineDateTitle;

  private ItemBodyOnlineDateBinding(@NonNull LinearLayout rootView, @NonNull View dividerTop,
      @NonNull CustomTextView onlineDateTitle) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.onlineDateTitle = onlineDateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyOnlineDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyOnlineDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent after inflation by addView instead of by the inflater. This
    // keeps root as the inflated item rather than the parent, so bind below receives the item.
    View root = inflater.inflate(R.layout.item_body_online_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyOnlineDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.onlineDateTitle;
      CustomTextView onlineDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlineDateTitle == null) {
        break missingId;
      }

      return new ItemBodyOnlineDateBinding((LinearLayout) rootView, dividerTop, onlineDateTitle);
    }
    // getResources().getResourceName turns the numeric ID into its full package:type/entry name,
    // ending in id/onlineDateTitle for the title view, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
