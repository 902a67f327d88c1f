/*
 * Gives typed access to the views of the item_rate_app layout: a FrameLayout root holding five
 * buttons, three ConstraintLayout panels, a RatingBar and five TextViews. Both inflate methods
 * create the view tree and then hand its root to bind, and bind can also be called directly on a
 * root inflated elsewhere. bind looks up every child id once and stores the results in final
 * fields, so callers read fields instead of repeating findViewById calls. Every child here is
 * required, so bind either returns a fully filled binding or throws at the first id it cannot
 * find.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemRateAppBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as flRateApp, because bind
   * uses the root itself for that field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFewStarsOk;

  @NonNull
  public final Button btnManyStarsClose;

  @NonNull
  public final Button btnManyStarsOk;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final Button btnRateLater;

  @NonNull
  public final ConstraintLayout clFewStars;

  @NonNull
  public final ConstraintLayout clMainRateApp;

  @NonNull
  public final ConstraintLayout clManyStars;

  /**
   * Not looked up by id: bind casts rootView to FrameLayout and stores it here, so this field and
   * getRoot return the same view.
   */
  @NonNull
  public final FrameLayout flRateApp;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvFewStarsSendMail;

  @NonNull
  public final TextView tvFewStarsTitle;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvManyStarsBody;

  @NonNull
  public final TextView tvManyStarsTitle;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemRateAppBinding(@NonNull FrameLayout rootView, @NonNull Button btnFewStarsOk,
      @NonNull Button btnManyStarsClose, @NonNull Button btnManyStarsOk, @NonNull Button btnRate,
      @NonNull Button btnRateLater, @NonNull ConstraintLayout clFewStars,
      @NonNull ConstraintLayout clMainRateApp, @NonNull ConstraintLayout clManyStars,
      @NonNull FrameLayout flRateApp, @NonNull RatingBar ratingBar, @NonNull TextView tvFewStarsSendMail,
      @NonNull TextView tvFewStarsTitle, @NonNull TextView tvMainTitle,
      @NonNull TextView tvManyStarsBody, @NonNull TextView tvManyStarsTitle) {
    this.rootView = rootView;
    this.btnFewStarsOk = btnFewStarsOk;
    this.btnManyStarsClose = btnManyStarsClose;
    this.btnManyStarsOk = btnManyStarsOk;
    this.btnRate = btnRate;
    this.btnRateLater = btnRateLater;
    this.clFewStars = clFewStars;
    this.clMainRateApp = clMainRateApp;
    this.clManyStars = clManyStars;
    this.flRateApp = flRateApp;
    this.ratingBar = ratingBar;
    this.tvFewStarsSendMail = tvFewStarsSendMail;
    this.tvFewStarsTitle = tvFewStarsTitle;
    this.tvMainTitle = tvMainTitle;
    this.tvManyStarsBody = tvManyStarsBody;
    this.tvManyStarsTitle = tvManyStarsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and attachToParent false, so the returned
   * root is detached and gets no layout params from a parent.
   */
  @NonNull
  public static ItemRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done by hand
    // below, because inflating with attach true would return the parent instead of the root.
    View root = inflater.inflate(R.layout.item_rate_app, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRateAppBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view that was
    // not found.
    int id;
    // The labeled block works as a jump: any failed lookup breaks out to the throw below and the
    // constructor is never reached.
    missingId: {
      id = R.id.btnFewStarsOk;
      Button btnFewStarsOk = ViewBindings.findChildViewById(rootView, id);
      if (btnFewStarsOk == null) {
        break missingId;
      }

      id = R.id.btnManyStarsClose;
      Button btnManyStarsClose = ViewBindings.findChildViewById(rootView, id);
      if (btnManyStarsClose == null) {
        break missingId;
      }

      id = R.id.btnManyStarsOk;
      Button btnManyStarsOk = ViewBindings.findChildViewById(rootView, id);
      if (btnManyStarsOk == null) {
        break missingId;
      }

      id = R.id.btnRate;
      Button btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnRateLater;
      Button btnRateLater = ViewBindings.findChildViewById(rootView, id);
      if (btnRateLater == null) {
        break missingId;
      }

      id = R.id.clFewStars;
      ConstraintLayout clFewStars = ViewBindings.findChildViewById(rootView, id);
      if (clFewStars == null) {
        break missingId;
      }

      id = R.id.clMainRateApp;
      ConstraintLayout clMainRateApp = ViewBindings.findChildViewById(rootView, id);
      if (clMainRateApp == null) {
        break missingId;
      }

      id = R.id.clManyStars;
      ConstraintLayout clManyStars = ViewBindings.findChildViewById(rootView, id);
      if (clManyStars == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      FrameLayout flRateApp = (FrameLayout) rootView;

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvFewStarsSendMail;
      TextView tvFewStarsSendMail = ViewBindings.findChildViewById(rootView, id);
      if (tvFewStarsSendMail == null) {
        break missingId;
      }

      id = R.id.tvFewStarsTitle;
      TextView tvFewStarsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFewStarsTitle == null) {
        break missingId;
      }

      id = R.id.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tvManyStarsBody;
      TextView tvManyStarsBody = ViewBindings.findChildViewById(rootView, id);
      if (tvManyStarsBody == null) {
        break missingId;
      }

      id = R.id.tvManyStarsTitle;
      TextView tvManyStarsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManyStarsTitle == null) {
        break missingId;
      }

      return new ItemRateAppBinding((FrameLayout) rootView, btnFewStarsOk, btnManyStarsClose,
          btnManyStarsOk, btnRate, btnRateLater, clFewStars, clMainRateApp, clManyStars, flRateApp,
          ratingBar, tvFewStarsSendMail, tvFewStarsTitle, tvMainTitle, tvManyStarsBody,
          tvManyStarsTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing ratingBar
    // gives a message ending in id/ratingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
