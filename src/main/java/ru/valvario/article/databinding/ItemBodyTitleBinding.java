/*
 * Binds the item_body_title layout, a LinearLayout root with three CustomTextView children.
 * inflate creates the tree and delegates to bind, which finds each child by id. bind builds the
 * binding only when all three exist and otherwise throws a NullPointerException naming the missing
 * id. The fields are final and non-null once constructed, so holders can set text on them without
 * checks.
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
    // With a null parent, the layout_ attributes on the root are not turned into layout params;
    // the caller must add the view and give it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the LinearLayout itself, which is
    // what bind casts.
    View root = inflater.inflate(R.layout.item_body_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in the order anons, subtitle, title. The first null decides the reported id, and
    // the later ids are not looked up.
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

      // This line is reached only when every lookup succeeded; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ItemBodyTitleBinding((LinearLayout) rootView, newsAnonsTv, newsSubtitleTv,
          newsTitleTv);
    }
    // Converts the numeric id into a readable name for the message; if the second lookup failed,
    // the name ends in id/news_subtitle_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
