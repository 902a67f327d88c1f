/*
 * Wraps the item_body_opinion_authors layout: a FrameLayout root holding one TextView, tv_authors.
 * bind finds that text view and pairs it with the root, or throws naming tv_authors when it is
 * absent. inflate only creates the tree and optionally attaches it before calling bind.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;

public final class ItemBodyOpinionAuthorsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAuthors;

  private ItemBodyOpinionAuthorsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAuthors) {
    this.rootView = rootView;
    this.tvAuthors = tvAuthors;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyOpinionAuthorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and must be added to a
    // container by the caller before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyOpinionAuthorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_body_opinion_authors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyOpinionAuthorsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_authors;
      TextView tvAuthors = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthors == null) {
        break missingId;
      }

      // The root is cast to FrameLayout after the lookup. A root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new ItemBodyOpinionAuthorsBinding((FrameLayout) rootView, tvAuthors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
