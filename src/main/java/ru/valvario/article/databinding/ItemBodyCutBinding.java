/*
 * Binds the item_body_cut layout, a ConstraintLayout with buttons, images, text views, a nested
 * ConstraintLayout, a LinearLayout, a RecyclerView and a ComposeView. Each inflate overload hands
 * the new tree to bind. bind searches eleven child IDs in a fixed order and uses the root itself
 * for the twelfth field, layoutBodyCut. Only when every search succeeds does bind call the private
 * constructor, so the instance's public fields are all non-null and fixed. The first failed search
 * ends binding with a NullPointerException naming that ID.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;

public final class ItemBodyCutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAllTariffs;

  @NonNull
  public final Button btnSubscription;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView image;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView and layoutBodyCut.
   */
  @NonNull
  public final ConstraintLayout imageBlock;

  /**
   * The same object as rootView and getRoot's result, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout layoutBodyCut;

  @NonNull
  public final ImageView leftLine;

  @NonNull
  public final LinearLayout llOffer;

  @NonNull
  public final RecyclerView purchases;

  @NonNull
  public final TextView reason;

  @NonNull
  public final ImageView rightLine;

  @NonNull
  public final TextView textSubscribe;

  /**
   * rootView and layoutBodyCut arrive as the same object, so getRoot and layoutBodyCut refer to
   * one view.
   */
  private ItemBodyCutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAllTariffs,
      @NonNull Button btnSubscription, @NonNull ComposeView composeView, @NonNull ImageView image,
      @NonNull ConstraintLayout imageBlock, @NonNull ConstraintLayout layoutBodyCut,
      @NonNull ImageView leftLine, @NonNull LinearLayout llOffer, @NonNull RecyclerView purchases,
      @NonNull TextView reason, @NonNull ImageView rightLine, @NonNull TextView textSubscribe) {
    this.rootView = rootView;
    this.btnAllTariffs = btnAllTariffs;
    this.btnSubscription = btnSubscription;
    this.composeView = composeView;
    this.image = image;
    this.imageBlock = imageBlock;
    this.layoutBodyCut = layoutBodyCut;
    this.leftLine = leftLine;
    this.llOffer = llOffer;
    this.purchases = purchases;
    this.reason = reason;
    this.rightLine = rightLine;
    this.textSubscribe = textSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyCutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params until the view
    // is added to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only lets it build matching layout params, and
    // addView below attaches on request, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_body_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyCutBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Searches run top to bottom, so with several children missing the error names the first in
      // this order. For example, if both btn_subscription and purchases are absent,
      // btn_subscription is reported and later IDs are never searched.
      id = R.id.btn_all_tariffs;
      Button btnAllTariffs = ViewBindings.findChildViewById(rootView, id);
      if (btnAllTariffs == null) {
        break missingId;
      }

      id = R.id.btn_subscription;
      Button btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.composeView;
      // The found view is cast to the variable's type, so a child with this ID that is not a
      // ComposeView throws ClassCastException.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_block;
      ConstraintLayout imageBlock = ViewBindings.findChildViewById(rootView, id);
      if (imageBlock == null) {
        break missingId;
      }

      // Taken straight from the root by cast rather than searched among children, so it can never
      // cause a missing-ID report; a root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining searches run.
      ConstraintLayout layoutBodyCut = (ConstraintLayout) rootView;

      id = R.id.left_line;
      ImageView leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.ll_offer;
      LinearLayout llOffer = ViewBindings.findChildViewById(rootView, id);
      if (llOffer == null) {
        break missingId;
      }

      id = R.id.purchases;
      // Must be a RecyclerView; any other view type with this ID fails the cast.
      RecyclerView purchases = ViewBindings.findChildViewById(rootView, id);
      if (purchases == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.right_line;
      ImageView rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.text_subscribe;
      TextView textSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (textSubscribe == null) {
        break missingId;
      }

      // The first argument repeats the root cast, so getRoot and layoutBodyCut end up holding the
      // same instance.
      return new ItemBodyCutBinding((ConstraintLayout) rootView, btnAllTariffs, btnSubscription,
          composeView, image, imageBlock, layoutBodyCut, leftLine, llOffer, purchases, reason,
          rightLine, textSubscribe);
    }
    // id still holds the ID of the search that broke out of the block. For example, a layout
    // lacking only text_subscribe passes the first ten searches, and the message names
    // text_subscribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
