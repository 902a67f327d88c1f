/*
 * Binds the smaller exchange-quote widget layout: the root plus four text views, each found by id
 * once and kept as a final field. inflate creates the view tree and defers to bind. bind either
 * returns a fully populated instance or throws naming the first absent id.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class LayoutWidgetQuotesSmallExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by casting the root, not by a search, so it aliases the private root field.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvDiff;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValue;

  private LayoutWidgetQuotesSmallExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView tvDiff, @NonNull TextView tvName,
      @NonNull TextView tvType, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.container = container;
    this.tvDiff = tvDiff;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetQuotesSmallExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetQuotesSmallExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true the root is added to the parent
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_widget_quotes_small_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetQuotesSmallExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    // The labeled block gives one exit for every failed lookup; checks run tvDiff, tvName, tvType,
    // tvValue, and the first null stops the rest.
    missingId: {
      id = R.id.tvDiff;
      TextView tvDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvDiff == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LayoutWidgetQuotesSmallExchangeBinding((RelativeLayout) rootView, container, tvDiff,
          tvName, tvType, tvValue);
    }
    // id still holds the failed lookup's id, so e.g. a missing tvType puts its full resource name
    // in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
