/*
 * Binds the item_authors layout, a LinearLayout root with two CustomTextView children. The inflate
 * overloads create the view tree and defer to bind, which checks news_authors_involved_tv and then
 * news_authors_tv. It constructs the binding only if both exist, so the public fields are never
 * null.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;
import ru.valvario.core.components.CustomTextView;

public final class ItemAuthorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView newsAuthorsInvolvedTv;

  @NonNull
  public final CustomTextView newsAuthorsTv;

  private ItemAuthorsBinding(@NonNull LinearLayout rootView,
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
  public static ItemAuthorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, which leaves the root's layout_ attributes without
    // generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done explicitly below so that bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_authors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorsBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.news_authors_involved_tv;
      // Checked first, so when both children are absent the error names news_authors_involved_tv.
      CustomTextView newsAuthorsInvolvedTv = ViewBindings.findChildViewById(rootView, id);
      if (newsAuthorsInvolvedTv == null) {
        break missingId;
      }

      id = R.id.news_authors_tv;
      CustomTextView newsAuthorsTv = ViewBindings.findChildViewById(rootView, id);
      if (newsAuthorsTv == null) {
        break missingId;
      }

      return new ItemAuthorsBinding((LinearLayout) rootView, newsAuthorsInvolvedTv, newsAuthorsTv);
    }
    // id keeps the last ID assigned before the break; if only news_authors_tv is missing, that is
    // the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
