/*
 * Holds typed references to the root and five text views of one quotes widget layout, so callers
 * reach them without repeated lookups. Both inflate overloads inflate the layout and pass the root
 * to bind, which resolves each child id in a fixed order and builds the instance. bind also works
 * on a root inflated elsewhere.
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

public final class LayoutWidgetQuotesSmallCashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up as a child: bind sets it to the root cast to RelativeLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSalePrice;

  private LayoutWidgetQuotesSmallCashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView tvBuy, @NonNull TextView tvBuyPrice,
      @NonNull TextView tvName, @NonNull TextView tvSale, @NonNull TextView tvSalePrice) {
    this.rootView = rootView;
    this.container = container;
    this.tvBuy = tvBuy;
    this.tvBuyPrice = tvBuyPrice;
    this.tvName = tvName;
    this.tvSale = tvSale;
    this.tvSalePrice = tvSalePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetQuotesSmallCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetQuotesSmallCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_widget_quotes_small_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetQuotesSmallCashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    // Each step sets id before searching, so a break leaves id at the first view not found, and
    // later ids go unchecked.
    missingId: {
      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvBuyPrice;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvSalePrice;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, which is what makes the
      // @NonNull fields hold.
      return new LayoutWidgetQuotesSmallCashBinding((RelativeLayout) rootView, container, tvBuy,
          tvBuyPrice, tvName, tvSale, tvSalePrice);
    }
    // Turns the numeric id into its resource name for the message, e.g. a layout lacking tvSale
    // fails naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
