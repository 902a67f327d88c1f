/*
 * Wraps the fragment_indicator_cash layout, which adds buy and sell text views to the name, the
 * two values and the visible and not-visible containers. inflate builds the tree, and bind looks
 * up all seven children in a fixed order. It returns a holder of final references or throws with
 * the first missing id. The root must be a LinearLayout, while layoutVisible here is a
 * ConstraintLayout.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class FragmentIndicatorCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyTextView;

  @NonNull
  public final TextView indicatorName;

  @NonNull
  public final TextView indicatorValueFirst;

  @NonNull
  public final TextView indicatorValueSecond;

  @NonNull
  public final LinearLayout layoutNotVisible;

  /**
   * Typed as ConstraintLayout here, unlike FragmentIndicatorBinding, where the field of the same
   * name is a RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout layoutVisible;

  @NonNull
  public final TextView sellTextView;

  private FragmentIndicatorCashBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyTextView, @NonNull TextView indicatorName,
      @NonNull TextView indicatorValueFirst, @NonNull TextView indicatorValueSecond,
      @NonNull LinearLayout layoutNotVisible, @NonNull ConstraintLayout layoutVisible,
      @NonNull TextView sellTextView) {
    this.rootView = rootView;
    this.buyTextView = buyTextView;
    this.indicatorName = indicatorName;
    this.indicatorValueFirst = indicatorValueFirst;
    this.indicatorValueSecond = indicatorValueSecond;
    this.layoutNotVisible = layoutNotVisible;
    this.layoutVisible = layoutVisible;
    this.sellTextView = sellTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndicatorCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither given container layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndicatorCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the new root; a true attachToParent then requires parent
    // to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_indicator_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndicatorCashBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is buyTextView, indicatorName, the two values, the two containers, then
    // sellTextView; the id variable records whichever failed first when the block is left by
    // break.
    missingId: {
      id = R.id.buyTextView;
      TextView buyTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyTextView == null) {
        break missingId;
      }

      id = R.id.indicatorName;
      TextView indicatorName = ViewBindings.findChildViewById(rootView, id);
      if (indicatorName == null) {
        break missingId;
      }

      id = R.id.indicatorValueFirst;
      TextView indicatorValueFirst = ViewBindings.findChildViewById(rootView, id);
      if (indicatorValueFirst == null) {
        break missingId;
      }

      id = R.id.indicatorValueSecond;
      TextView indicatorValueSecond = ViewBindings.findChildViewById(rootView, id);
      if (indicatorValueSecond == null) {
        break missingId;
      }

      id = R.id.layoutNotVisible;
      LinearLayout layoutNotVisible = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotVisible == null) {
        break missingId;
      }

      id = R.id.layoutVisible;
      // The assignment casts the found view to ConstraintLayout, throwing ClassCastException if
      // the view with this id is of another type.
      ConstraintLayout layoutVisible = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisible == null) {
        break missingId;
      }

      id = R.id.sellTextView;
      TextView sellTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellTextView == null) {
        break missingId;
      }

      return new FragmentIndicatorCashBinding((LinearLayout) rootView, buyTextView, indicatorName,
          indicatorValueFirst, indicatorValueSecond, layoutNotVisible, layoutVisible, sellTextView);
    }
    // Only reached through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
