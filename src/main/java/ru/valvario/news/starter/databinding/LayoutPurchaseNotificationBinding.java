/*
 * Binds the layout_purchase_notification layout, whose button, icon and two text views are
 * inflated directly into a parent the caller supplies. inflate adds the views to that parent and
 * then runs bind on the parent. bind therefore searches the parent's children, and getRoot returns
 * the parent rather than a root the layout made itself. A missing required id ends binding with an
 * exception that names it.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.valvario.news.starter.R;

public final class LayoutPurchaseNotificationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private LayoutPurchaseNotificationBinding(@NonNull View rootView, @NonNull Button btnAction,
      @NonNull ImageView ivIcon, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This fails at once on a null parent, since these views cannot exist without a container to
    // be merged into.
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, this inflate call attaches the views to it.
    inflater.inflate(R.layout.layout_purchase_notification, parent);
    // Binding the parent works only because the inflated views were just added to it. Calling bind
    // on any other container finds nothing and throws.
    return bind(parent);
  }

  @NonNull
  public static LayoutPurchaseNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // Lookups run in the order btnAction, ivIcon, tvMessage, tvTitle. For example, if ivIcon and
    // tvTitle are both missing, the exception names ivIcon.
    missingId: {
      Button btnAction = ViewBindings.findChildViewById(rootView, R.id.btnAction);
      if (btnAction == null) {
        id = R.id.btnAction;
        break missingId;
      }

      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      if (ivIcon == null) {
        id = R.id.ivIcon;
        break missingId;
      }

      TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tvMessage);
      if (tvMessage == null) {
        id = R.id.tvMessage;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // No cast is applied to rootView, so the root may be a container of any type.
      return new LayoutPurchaseNotificationBinding(rootView, btnAction, ivIcon, tvMessage, tvTitle);
    }
    // id always holds the first id that failed, because every path into this code comes from a
    // break that sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
