/*
 * Binds the item_about_authors_tv layout: a FrameLayout root and a single CustomTextView found by
 * the news_about_opinion_title ID. Inflation always goes through bind, so a layout lacking that
 * child fails with a NullPointerException naming the ID rather than yielding a binding with a null
 * field.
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

public final class ItemAboutAuthorsTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView newsAboutOpinionTitle;

  private ItemAboutAuthorsTvBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView newsAboutOpinionTitle) {
    this.rootView = rootView;
    this.newsAboutOpinionTitle = newsAboutOpinionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutAuthorsTvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the root's layout_ attributes are not created
    // until the view is placed in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutAuthorsTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it only when asked, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_about_authors_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutAuthorsTvBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.news_about_opinion_title;
      CustomTextView newsAboutOpinionTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsAboutOpinionTitle == null) {
        break missingId;
      }

      // Requires a FrameLayout root; a different root type throws ClassCastException at this cast.
      return new ItemAboutAuthorsTvBinding((FrameLayout) rootView, newsAboutOpinionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
