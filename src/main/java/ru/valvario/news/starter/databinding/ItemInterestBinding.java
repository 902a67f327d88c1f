/*
 * Binds the item_interest layout to typed fields. inflate builds the tree and hands the root to
 * bind, which finds btSubscribe, ivIcon and txvCategoryName in that order and throws naming the
 * first id it cannot find. clInterestContainer is not looked up: it is the root ConstraintLayout,
 * so it and getRoot return the same view.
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

public final class ItemInterestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btSubscribe;

  /**
   * This is the same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final ConstraintLayout clInterestContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView txvCategoryName;

  private ItemInterestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btSubscribe,
      @NonNull ConstraintLayout clInterestContainer, @NonNull ImageView ivIcon,
      @NonNull TextView txvCategoryName) {
    this.rootView = rootView;
    this.btSubscribe = btSubscribe;
    this.clInterestContainer = clInterestContainer;
    this.ivIcon = ivIcon;
    this.txvCategoryName = txvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits the block with id holding the searched id. A layout with
    // btSubscribe but without ivIcon yields a message naming R.id.ivIcon.
    missingId: {
      id = R.id.btSubscribe;
      TextView btSubscribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btSubscribe == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after btSubscribe has been found.
      ConstraintLayout clInterestContainer = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.txvCategoryName;
      TextView txvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txvCategoryName == null) {
        break missingId;
      }

      return new ItemInterestBinding((ConstraintLayout) rootView, btSubscribe,
          clInterestContainer, ivIcon, txvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
