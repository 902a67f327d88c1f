/*
 * Wraps the item_body_opinion_authors layout, a FrameLayout root with one required TextView under
 * id tv_authors. inflate builds the layout and passes its root to bind. bind returns the binding,
 * or throws a NullPointerException naming tv_authors when that view is absent.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemBodyOpinionAuthorsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAuthors;

  private ItemBodyOpinionAuthorsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAuthors) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyOpinionAuthorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the FrameLayout root instead of parent. The optional attach
    // is done afterwards and calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_body_opinion_authors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyOpinionAuthorsBinding bind(@NonNull View rootView) {
    // A single lookup is checked inline; id is kept in a variable so that getResourceName can put
    // the view's full resource name into the message.
    int id = R.id.tv_authors;
    TextView tvAuthors = ViewBindings.findChildViewById(rootView, id);
    if (tvAuthors == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any type other than FrameLayout throws ClassCastException here.
    return new ItemBodyOpinionAuthorsBinding((FrameLayout) rootView, tvAuthors);
  }
}
