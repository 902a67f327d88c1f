/*
 * Binds the item_body_preview layout, a LinearLayout root holding two ImageViews and two
 * TextViews, to typed public fields. The inflate overloads inflate the layout and pass its root to
 * bind, which looks up iv_category, iv_news, tv_category and tv_title in that order. All four must
 * exist for the private constructor to run; otherwise a NullPointerException names the first one
 * missing.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemBodyPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTitle;

  private ItemBodyPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCategory,
      @NonNull ImageView ivNews, @NonNull TextView tvCategory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.ivNews = ivNews;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters during inflation; attaching happens below and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_body_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemBodyPreviewBinding((LinearLayout) rootView, ivCategory, ivNews, tvCategory,
          tvTitle);
    }
    // If iv_news is absent, the message names iv_news and the two TextViews are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
