/*
 * Binds the item_about_authors_opinion layout, a FrameLayout root with one required CustomTextView
 * child. The two inflate overloads differ only in whether a parent is given and whether the root
 * is added to it. Both end in bind, which either returns a fully populated instance or throws
 * naming the missing ID.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;
import ru.valvario.core.components.CustomTextView;

public final class ItemAboutAuthorsOpinionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView newsAboutOpinionMassageTitle;

  private ItemAboutAuthorsOpinionBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView newsAboutOpinionMassageTitle) {
    this.rootView = rootView;
    this.newsAboutOpinionMassageTitle = newsAboutOpinionMassageTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutAuthorsOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root's layout_
    // attributes produce no layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutAuthorsOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only shapes layout params, and
    // addView attaches when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_about_authors_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutAuthorsOpinionBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.news_about_opinion_massage_title;
      CustomTextView newsAboutOpinionMassageTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsAboutOpinionMassageTitle == null) {
        break missingId;
      }

      return new ItemAboutAuthorsOpinionBinding((FrameLayout) rootView,
          newsAboutOpinionMassageTitle);
    }
    // With a single lookup, the only ID this can report is news_about_opinion_massage_title, given
    // as its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
