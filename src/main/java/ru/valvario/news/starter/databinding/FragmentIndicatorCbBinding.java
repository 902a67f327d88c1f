/*
 * Binds the fragment_indicator_cb layout: a name, two value texts, and visible and not-visible
 * containers under a LinearLayout root. Either inflate overload delegates to bind, which resolves
 * five ids in order. The holder is constructed only after all of them succeed. Its fields are
 * those of FragmentIndicatorCashBinding without the buy and sell texts.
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

public final class FragmentIndicatorCbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indicatorName;

  @NonNull
  public final TextView indicatorValueFirst;

  @NonNull
  public final TextView indicatorValueSecond;

  @NonNull
  public final LinearLayout layoutNotVisible;

  /**
   * A ConstraintLayout, matched by the cast at lookup time.
   */
  @NonNull
  public final ConstraintLayout layoutVisible;

  private FragmentIndicatorCbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView indicatorName, @NonNull TextView indicatorValueFirst,
      @NonNull TextView indicatorValueSecond, @NonNull LinearLayout layoutNotVisible,
      @NonNull ConstraintLayout layoutVisible) {
    this.rootView = rootView;
    this.indicatorName = indicatorName;
    this.indicatorValueFirst = indicatorValueFirst;
    this.indicatorValueSecond = indicatorValueSecond;
    this.layoutNotVisible = layoutNotVisible;
    this.layoutVisible = layoutVisible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndicatorCbBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndicatorCbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflater attachment is off so the inflated root, not parent, is passed to bind; addView
    // below needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_indicator_cb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndicatorCbBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id naming the failed lookup, so with both containers absent
    // only layoutNotVisible, checked first, is reported.
    missingId: {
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
      ConstraintLayout layoutVisible = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisible == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view whose class is not
      // LinearLayout.
      return new FragmentIndicatorCbBinding((LinearLayout) rootView, indicatorName,
          indicatorValueFirst, indicatorValueSecond, layoutNotVisible, layoutVisible);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout mismatch as NullPointerException with the resource name appended to the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
