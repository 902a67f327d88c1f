/*
 * Binds the item_extended_news_authors layout, a LinearLayout root with an ImageView,
 * title_authors_image, and a TightTextView, title_authors_name. inflate creates the tree and
 * passes it to bind. bind finds both children in that order, and a binding is built only when both
 * are found.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtendedNewsAuthorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the root handed to bind is the inflated LinearLayout. When
    // attachToParent is true, the root is added to parent by hand, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_extended_news_authors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendedNewsAuthorsBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    missingId: {
      // The image is looked up before the name. If both are missing, the exception names
      // title_authors_image, and title_authors_name is never searched.
      id = R.id.title_authors_image;
      ImageView titleAuthorsImage = ViewBindings.findChildViewById(rootView, id);
      if (titleAuthorsImage == null) {
        break missingId;
      }

      id = R.id.title_authors_name;
      TightTextView titleAuthorsName = ViewBindings.findChildViewById(rootView, id);
      if (titleAuthorsName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. If bind is given a tree with another root type, it
      // throws ClassCastException even after both children were found.
      return new ItemExtendedNewsAuthorsBinding((LinearLayout) rootView, titleAuthorsImage,
          titleAuthorsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
