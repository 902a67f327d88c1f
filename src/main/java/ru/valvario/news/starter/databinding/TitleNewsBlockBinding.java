/*
 * Gives typed access to the three CustomTextView texts of the title_news_block layout under a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind. bind looks up each
 * text by its snake_case id and either returns an immutable holder or throws a
 * NullPointerException naming the first absent id.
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

public final class TitleNewsBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names are camelCase forms of the ids bind uses: newsAnonsTv comes from
   * R.id.news_anons_tv, and the other two follow the same pattern.
   */
  @NonNull
  public final CustomTextView newsAnonsTv;

  @NonNull
  public final CustomTextView newsSubtitleTv;

  @NonNull
  public final CustomTextView newsTitleTv;

  private TitleNewsBlockBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView newsAnonsTv, @NonNull CustomTextView newsSubtitleTv,
      @NonNull CustomTextView newsTitleTv) {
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
  public static TitleNewsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view itself when attachToParent is true; that
   * case needs a non-null parent.
   */
  @NonNull
  public static TitleNewsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_news_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleNewsBlockBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // The lookup order is anons, subtitle, title, so a missing news_subtitle_tv leaves id at
    // R.id.news_subtitle_tv and news_title_tv is never looked up.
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

      // The cast requires a LinearLayout root; any other root type fails with ClassCastException.
      return new TitleNewsBlockBinding((LinearLayout) rootView, newsAnonsTv, newsSubtitleTv,
          newsTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
