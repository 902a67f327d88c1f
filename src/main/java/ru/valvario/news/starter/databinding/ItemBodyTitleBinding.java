/*
 * Binds the item_body_title layout, a LinearLayout root with three CustomTextView children:
 * news_anons_tv, news_subtitle_tv and news_title_tv. inflate creates the tree and bind resolves
 * all three children before the private constructor stores them. Because bind is the only path to
 * the constructor, an instance exists only when every child was found.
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

public final class ItemBodyTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView newsAnonsTv;

  @NonNull
  public final CustomTextView newsSubtitleTv;

  @NonNull
  public final CustomTextView newsTitleTv;

  private ItemBodyTitleBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView newsAnonsTv,
      @NonNull CustomTextView newsSubtitleTv, @NonNull CustomTextView newsTitleTv) {
    this.rootView = rootView;
    this.newsAnonsTv = newsAnonsTv;
    this.newsSubtitleTv = newsSubtitleTv;
    this.newsTitleTv = newsTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the LinearLayout root itself. When
    // attachToParent is true, the caller must supply a non-null parent, because it is attached by
    // hand afterwards.
    View root = inflater.inflate(R.layout.item_body_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyTitleBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Each child is searched for under the root. If news_anons_tv is present but news_subtitle_tv
    // is not, the break leaves id at news_subtitle_tv, the exception names it, and news_title_tv
    // is never checked.
    missingId: {
      id = R.id.news_anons_tv;
      CustomTextView newsAnonsTv = ViewBindings.findChildViewById(rootView, id);
      if (newsAnonsTv == null) {
        break missingId;
      }

      id = R.id.news_subtitle_tv;
      CustomTextView newsSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newsSubtitleTv == null) {
        break missingId;
      }

      id = R.id.news_title_tv;
      CustomTextView newsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newsTitleTv == null) {
        break missingId;
      }

      return new ItemBodyTitleBinding((LinearLayout) rootView, newsAnonsTv, newsSubtitleTv,
          newsTitleTv);
    }
    // getResourceName turns the numeric id back into its resource name, so the message shows which
    // child was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
