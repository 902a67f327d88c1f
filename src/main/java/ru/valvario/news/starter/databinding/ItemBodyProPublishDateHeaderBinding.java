/*
 * Binds the item_body_pro_publish_date_header layout, a LinearLayout root holding one TextView, to
 * typed fields. Inflation delegates to bind, which needs only a single lookup. It therefore checks
 * that lookup directly, without a labeled block, and throws with the view's resource name when it
 * is missing.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ItemBodyProPublishDateHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newsPublishDate;

  private ItemBodyProPublishDateHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView newsPublishDate) {
    this.rootView = rootView;
    this.newsPublishDate = newsPublishDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyProPublishDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyProPublishDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only provides layout parameters; the explicit addView below
    // needs parent non-null.
    View root = inflater.inflate(R.layout.item_body_pro_publish_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyProPublishDateHeaderBinding bind(@NonNull View rootView) {
    // findChildViewById returns null when no child carries news_publish_date, and the check below
    // turns that into a NullPointerException.
    TextView newsPublishDate = ViewBindings.findChildViewById(rootView, R.id.news_publish_date);
    if (newsPublishDate == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.news_publish_date);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
    return new ItemBodyProPublishDateHeaderBinding((LinearLayout) rootView, newsPublishDate);
  }
}
