/*
 * Holds typed references for the item_extended_news_authors layout: an author image and an author
 * name under a LinearLayout root. The name is a TightTextView from the article module rather than
 * a plain TextView. inflate creates the tree and passes it to bind. bind resolves
 * title_authors_image, then title_authors_name, and throws on the first one missing.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;
import ru.valvario.article.ui.nativeview.view.TightTextView;

public final class ItemExtendedNewsAuthorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView titleAuthorsImage;

  @NonNull
  public final TightTextView titleAuthorsName;

  private ItemExtendedNewsAuthorsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView titleAuthorsImage, @NonNull TightTextView titleAuthorsName) {
    this.rootView = rootView;
    this.titleAuthorsImage = titleAuthorsImage;
    this.titleAuthorsName = titleAuthorsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendedNewsAuthorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and no parent
    // supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtendedNewsAuthorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_extended_news_authors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendedNewsAuthorsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.title_authors_image;
      ImageView titleAuthorsImage = ViewBindings.findChildViewById(rootView, id);
      if (titleAuthorsImage == null) {
        break missingId;
      }

      id = R.id.title_authors_name;
      // findChildViewById is generic, so if the view under title_authors_name is not a
      // TightTextView, the assignment fails with ClassCastException instead of yielding null.
      TightTextView titleAuthorsName = ViewBindings.findChildViewById(rootView, id);
      if (titleAuthorsName == null) {
        break missingId;
      }

      return new ItemExtendedNewsAuthorsBinding((LinearLayout) rootView, titleAuthorsImage,
          titleAuthorsName);
    }
    // For an absent image view, the message reads "Missing required view with ID: " followed by
    // the resource name of title_authors_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
