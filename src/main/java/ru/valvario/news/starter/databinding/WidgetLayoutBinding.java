/*
 * Holds typed references to the views of the widget_layout resource: a LinearLayout root and, for
 * each of the brent, eur and usd groups, a LinearLayout container with a value TextView and a date
 * TextView. Both inflate overloads end in bind, which is also used to wrap an existing view. bind
 * resolves every required child once, so callers then read fields instead of repeating id lookups.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class WidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the three groups exposes the same set of three fields, and all nine hold views once
   * construction has succeeded.
   */
  @NonNull
  public final TextView brentDate;

  @NonNull
  public final LinearLayout brentLayout;

  @NonNull
  public final TextView brentValue;

  @NonNull
  public final TextView eurDate;

  @NonNull
  public final LinearLayout eurLayout;

  @NonNull
  public final TextView eurValue;

  @NonNull
  public final TextView usdDate;

  @NonNull
  public final LinearLayout usdLayout;

  @NonNull
  public final TextView usdValue;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private WidgetLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView brentDate,
      @NonNull LinearLayout brentLayout, @NonNull TextView brentValue,
      @NonNull TextView eurDate, @NonNull LinearLayout eurLayout, @NonNull TextView eurValue,
      @NonNull TextView usdDate, @NonNull LinearLayout usdLayout, @NonNull TextView usdValue) {
    this.rootView = rootView;
    this.brentDate = brentDate;
    this.brentLayout = brentLayout;
    this.brentValue = brentValue;
    this.eurDate = eurDate;
    this.eurLayout = eurLayout;
    this.eurValue = eurValue;
    this.usdDate = usdDate;
    this.usdLayout = usdLayout;
    this.usdValue = usdValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no layout params from a container and the
    // caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, with attach set to false; addView
    // runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so the first missing view breaks out with id
    // naming it; for example, if brent_layout is absent, the eur and usd lookups never run and the
    // message names brent_layout.
    missingId: {
      id = R.id.brent_date;
      TextView brentDate = ViewBindings.findChildViewById(rootView, id);
      if (brentDate == null) {
        break missingId;
      }

      id = R.id.brent_layout;
      LinearLayout brentLayout = ViewBindings.findChildViewById(rootView, id);
      if (brentLayout == null) {
        break missingId;
      }

      id = R.id.brent_value;
      TextView brentValue = ViewBindings.findChildViewById(rootView, id);
      if (brentValue == null) {
        break missingId;
      }

      id = R.id.eur_date;
      TextView eurDate = ViewBindings.findChildViewById(rootView, id);
      if (eurDate == null) {
        break missingId;
      }

      id = R.id.eur_layout;
      LinearLayout eurLayout = ViewBindings.findChildViewById(rootView, id);
      if (eurLayout == null) {
        break missingId;
      }

      id = R.id.eur_value;
      TextView eurValue = ViewBindings.findChildViewById(rootView, id);
      if (eurValue == null) {
        break missingId;
      }

      id = R.id.usd_date;
      TextView usdDate = ViewBindings.findChildViewById(rootView, id);
      if (usdDate == null) {
        break missingId;
      }

      id = R.id.usd_layout;
      LinearLayout usdLayout = ViewBindings.findChildViewById(rootView, id);
      if (usdLayout == null) {
        break missingId;
      }

      id = R.id.usd_value;
      TextView usdValue = ViewBindings.findChildViewById(rootView, id);
      if (usdValue == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WidgetLayoutBinding((LinearLayout) rootView, brentDate, brentLayout, brentValue,
          eurDate, eurLayout, eurValue, usdDate, usdLayout, usdValue);
    }
    // getResourceName turns the numeric id into its package:id/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
