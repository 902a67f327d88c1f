/*
 * Binds the authors_block layout, a LinearLayout root with two CustomTextViews,
 * newsAuthorsInvolvedTv and newsAuthorsTv. inflate() builds the tree and calls bind(), which looks
 * them up in that order and stops at the first missing one.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;
import ru.valvario.core.components.CustomTextView;

public final class AuthorsBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView newsAuthorsInvolvedTv;

  @NonNull
  public final CustomTextView newsAuthorsTv;

  private AuthorsBlockBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView newsAuthorsInvolvedTv, @NonNull CustomTextView newsAuthorsTv) {
    this.rootView = rootView;
    this.newsAuthorsInvolvedTv = newsAuthorsInvolvedTv;
    this.newsAuthorsTv = newsAuthorsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.authors_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorsBlockBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path after the block can name whichever view was
    // absent.
    int id;
    missingId: {
      id = R.id.news_authors_involved_tv;
      CustomTextView newsAuthorsInvolvedTv = ViewBindings.findChildViewById(rootView, id);
      if (newsAuthorsInvolvedTv == null) {
        break missingId;
      }

      // Reassigning id before each lookup lets one shared error path report the right view. If
      // news_authors_involved_tv is missing, news_authors_tv is never checked and the message
      // names only the first.
      id = R.id.news_authors_tv;
      CustomTextView newsAuthorsTv = ViewBindings.findChildViewById(rootView, id);
      if (newsAuthorsTv == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the root type of the layout; a different root throws
      // ClassCastException.
      return new AuthorsBlockBinding((LinearLayout) rootView, newsAuthorsInvolvedTv, newsAuthorsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
