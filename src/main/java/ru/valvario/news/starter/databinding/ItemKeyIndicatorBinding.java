/*
 * Binds the item_key_indicator layout to typed fields for a key-indicator row: an order container,
 * two images and four texts, with the root also exposed as clRoot. inflate creates the tree,
 * attaches it only on request and passes it to bind. bind casts the root, then resolves the seven
 * children in declaration order, and fails with the name of the first id it cannot find. A
 * returned binding therefore has every field set to a real view.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemKeyIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flOrder;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivDiff;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubvalue;

  private ItemKeyIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flOrder, @NonNull ImageView ivAction,
      @NonNull ImageView ivDiff, @NonNull TextView tvIndicator, @NonNull TextView tvPrice,
      @NonNull TextView tvSubtitle, @NonNull TextView tvSubvalue) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flOrder = flOrder;
    this.ivAction = ivAction;
    this.ivDiff = ivDiff;
    this.tvIndicator = tvIndicator;
    this.tvPrice = tvPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvSubvalue = tvSubvalue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its LayoutParams; it is added to the parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_key_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyIndicatorBinding bind(@NonNull View rootView) {
    // The cast happens before the lookups, so the wrong root type fails with ClassCastException
    // ahead of any missing-id error.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // id tracks the current lookup; breaking out of the block keeps it pointing at the view that
    // came back null.
    int id;
    missingId: {
      id = R.id.flOrder;
      FrameLayout flOrder = ViewBindings.findChildViewById(rootView, id);
      if (flOrder == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivDiff;
      ImageView ivDiff = ViewBindings.findChildViewById(rootView, id);
      if (ivDiff == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSubvalue;
      TextView tvSubvalue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubvalue == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clRoot, so both refer to one
      // ConstraintLayout.
      return new ItemKeyIndicatorBinding((ConstraintLayout) rootView, clRoot, flOrder, ivAction,
          ivDiff, tvIndicator, tvPrice, tvSubtitle, tvSubvalue);
    }
    // Only reached by a break, and it turns the failing id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
