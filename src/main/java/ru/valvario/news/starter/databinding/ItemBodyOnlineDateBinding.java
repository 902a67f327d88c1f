/*
 * Binds the item_body_online_date layout: a LinearLayout root with a plain View under id
 * divider_top and a CustomTextView under id onlineDateTitle. inflate creates the tree and forwards
 * its root to bind. bind searches for divider_top and then onlineDateTitle, and returns a binding
 * only when both exist.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.core.components.CustomTextView;
import ru.valvario.news.starter.R;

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
    // Because the inflater gets false, it returns the inflated root rather than parent, so bind
    // receives the right view. Attaching happens afterwards through addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_body_online_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyOnlineDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search is what lets one shared exception path report the right view.
    // If divider_top is found but onlineDateTitle is not, id ends as R.id.onlineDateTitle and that
    // name goes into the message.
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

      // Any root other than a LinearLayout fails this cast with ClassCastException.
      return new ItemBodyOnlineDateBinding((LinearLayout) rootView, dividerTop, onlineDateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
