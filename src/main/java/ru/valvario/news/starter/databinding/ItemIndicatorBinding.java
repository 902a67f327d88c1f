/*
 * Binds the item_indicator row layout, which holds a name, a sub-name, two value texts, a signed
 * second value and two images, to typed fields. bind first treats the root as baseLayout, then
 * looks up the seven children in field order. It stops at the first missing id and throws an
 * exception naming it. The inflate overloads only create the tree, optionally attach it to a
 * parent, and then defer to bind, so bind is the single place where the layout's structure is
 * checked.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so baseLayout and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final TextView indicatorName;

  @NonNull
  public final TextView indicatorSignValueSecond;

  @NonNull
  public final TextView indicatorSubName;

  @NonNull
  public final TextView indicatorValueFirst;

  @NonNull
  public final TextView indicatorValueSecond;

  @NonNull
  public final ImageView negativeView;

  @NonNull
  public final ImageView positiveView;

  private ItemIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseLayout, @NonNull TextView indicatorName,
      @NonNull TextView indicatorSignValueSecond, @NonNull TextView indicatorSubName,
      @NonNull TextView indicatorValueFirst, @NonNull TextView indicatorValueSecond,
      @NonNull ImageView negativeView, @NonNull ImageView positiveView) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.indicatorName = indicatorName;
    this.indicatorSignValueSecond = indicatorSignValueSecond;
    this.indicatorSubName = indicatorSubName;
    this.indicatorValueFirst = indicatorValueFirst;
    this.indicatorValueSecond = indicatorValueSecond;
    this.negativeView = negativeView;
    this.positiveView = positiveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so LayoutParams come from the parent; the explicit addView
    // follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
    // before any missing child could be reported.
    ConstraintLayout baseLayout = (ConstraintLayout) rootView;

    // Each lookup overwrites id before searching, so the break path always reports the id that
    // came back null. For example, if only indicator_value_second is absent, the five lookups
    // before it succeed, and the error then names indicator_value_second.
    int id;
    missingId: {
      id = R.id.indicator_name;
      TextView indicatorName = ViewBindings.findChildViewById(rootView, id);
      if (indicatorName == null) {
        break missingId;
      }

      id = R.id.indicator_sign_value_second;
      TextView indicatorSignValueSecond = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSignValueSecond == null) {
        break missingId;
      }

      id = R.id.indicator_sub_name;
      TextView indicatorSubName = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSubName == null) {
        break missingId;
      }

      id = R.id.indicator_value_first;
      TextView indicatorValueFirst = ViewBindings.findChildViewById(rootView, id);
      if (indicatorValueFirst == null) {
        break missingId;
      }

      id = R.id.indicator_value_second;
      TextView indicatorValueSecond = ViewBindings.findChildViewById(rootView, id);
      if (indicatorValueSecond == null) {
        break missingId;
      }

      id = R.id.negative_view;
      ImageView negativeView = ViewBindings.findChildViewById(rootView, id);
      if (negativeView == null) {
        break missingId;
      }

      id = R.id.positive_view;
      ImageView positiveView = ViewBindings.findChildViewById(rootView, id);
      if (positiveView == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object as baseLayout, so both fields
      // share one instance.
      return new ItemIndicatorBinding((ConstraintLayout) rootView, baseLayout, indicatorName,
          indicatorSignValueSecond, indicatorSubName, indicatorValueFirst, indicatorValueSecond,
          negativeView, positiveView);
    }
    // Resolving the name at failure time costs nothing on the normal path, which returns from
    // inside the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
