/*
 * Binds the item_related layout: a LinearLayout root holding a divider view and a CustomTextView
 * for related news text. The inflate overloads create the root, bind locates the two children by
 * id, and the holder keeps them as final fields.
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

import ru.valvario.core.components.CustomTextView;
import ru.valvario.news.starter.R;

public final class ItemRelatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the divider may be any view class in the layout.
   */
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
    // The parent supplies layout params only. The optional addView below is the one place root is
    // attached.
    View root = inflater.inflate(R.layout.item_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // divider_related is checked before related_news_text, so when both are missing the message
    // names divider_related.
    missingId: {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemRelatedBinding((LinearLayout) rootView, dividerRelated, relatedNewsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
