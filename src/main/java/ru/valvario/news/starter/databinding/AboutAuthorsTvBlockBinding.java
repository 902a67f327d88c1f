/*
 * Wraps the about_authors_tv_block layout. inflate() creates the views and passes the root to
 * bind(), which finds the CustomTextView with ID news_about_opinion_title and pairs it with the
 * root, cast to FrameLayout.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;
import ru.valvario.core.components.CustomTextView;

public final class AboutAuthorsTvBlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView newsAboutOpinionTitle;

  private AboutAuthorsTvBlockBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView newsAboutOpinionTitle) {
    this.rootView = rootView;
    this.newsAboutOpinionTitle = newsAboutOpinionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutAuthorsTvBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutAuthorsTvBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards gives the root the parent's layout
    // params either way. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.about_authors_tv_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutAuthorsTvBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.news_about_opinion_title;
      CustomTextView newsAboutOpinionTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsAboutOpinionTitle == null) {
        break missingId;
      }

      return new AboutAuthorsTvBlockBinding((FrameLayout) rootView, newsAboutOpinionTitle);
    }
    // Reached only when the lookup fails; getResourceName turns the numeric ID into its resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
