/*
 * Binds the item_feed_label layout to typed fields. inflate builds the tree and passes its root to
 * bind. bind looks up three TextViews in order (badgeFilterTextView, btnSetUpFeed and
 * filterNewsLabel) and reports only the first missing id. newsFilter is the root ConstraintLayout
 * itself, so getRoot and newsFilter return the same view.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemFeedLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeFilterTextView;

  @NonNull
  public final TextView btnSetUpFeed;

  @NonNull
  public final TextView filterNewsLabel;

  /**
   * This is the same object as rootView; bind assigns it from the root rather than searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout newsFilter;

  private ItemFeedLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeFilterTextView, @NonNull TextView btnSetUpFeed,
      @NonNull TextView filterNewsLabel, @NonNull ConstraintLayout newsFilter) {
    this.rootView = rootView;
    this.badgeFilterTextView = badgeFilterTextView;
    this.btnSetUpFeed = btnSetUpFeed;
    this.filterNewsLabel = filterNewsLabel;
    this.newsFilter = newsFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_feed_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedLabelBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw with id left at the failing id. For example, a missing
    // btnSetUpFeed gives a message naming R.id.btnSetUpFeed even if filter_news_label is also
    // absent.
    missingId: {
      id = R.id.badgeFilterTextView;
      TextView badgeFilterTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeFilterTextView == null) {
        break missingId;
      }

      id = R.id.btnSetUpFeed;
      TextView btnSetUpFeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSetUpFeed == null) {
        break missingId;
      }

      // The resource id uses the name filter_news_label while the field is filterNewsLabel, so a
      // search for either name alone will not find both.
      id = R.id.filter_news_label;
      TextView filterNewsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterNewsLabel == null) {
        break missingId;
      }

      ConstraintLayout newsFilter = (ConstraintLayout) rootView;

      return new ItemFeedLabelBinding((ConstraintLayout) rootView, badgeFilterTextView,
          btnSetUpFeed, filterNewsLabel, newsFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
