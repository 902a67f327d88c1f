/*
 * Gives typed access to the item_related layout, a LinearLayout root containing a divider view and
 * the related-news text view. inflate builds the tree and attaches it when asked. bind then
 * resolves divider_related and related_news_text in order. The first one not found ends the block,
 * and its resource name goes into the exception message.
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

public final class ItemRelatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerRelated;

  @NonNull
  public final CustomTextView relatedNewsText;

  private ItemRelatedBinding(@NonNull LinearLayout rootView, @NonNull View dividerRelated,
      @NonNull CustomTextView relatedNewsText) {
    this.rootView = rootView;
    this.dividerRelated = dividerRelated;
    this.relatedNewsText = relatedNewsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) reaches here with parent null and attachToParent false, so addView is
    // skipped and nothing dereferences the null parent.
    View root = inflater.inflate(R.layout.item_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // divider_related is typed as plain View, so any kind of view under that ID passes the
      // lookup. related_news_text must be a CustomTextView, or its assignment throws
      // ClassCastException.
      id = R.id.divider_related;
      View dividerRelated = ViewBindings.findChildViewById(rootView, id);
      if (dividerRelated == null) {
        break missingId;
      }

      id = R.id.related_news_text;
      CustomTextView relatedNewsText = ViewBindings.findChildViewById(rootView, id);
      if (relatedNewsText == null) {
        break missingId;
      }

      return new ItemRelatedBinding((LinearLayout) rootView, dividerRelated, relatedNewsText);
    }
    // Runs only after a break, with id naming the view that was not found, so the exception
    // reports exactly one missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
