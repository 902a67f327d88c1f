/*
 * Gives typed access to the views of the about_authors_opinion_masaage_block layout. inflate()
 * builds the view tree and hands it to bind(), which looks up the single title CustomTextView by
 * ID and wraps it with the FrameLayout root. If that ID is missing, bind() throws instead of
 * returning a partly filled binding.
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

public final class AboutAuthorsOpinionMasaageBlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView newsAboutOpinionMassageTitle;

  private AboutAuthorsOpinionMasaageBlockBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView newsAboutOpinionMassageTitle) {
    this.rootView = rootView;
    this.newsAboutOpinionMassageTitle = newsAboutOpinionMassageTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutAuthorsOpinionMasaageBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutAuthorsOpinionMasaageBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params and attaching
    // happens separately below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.about_authors_opinion_masaage_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutAuthorsOpinionMasaageBlockBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to one shared error path, which reports the
    // ID still held in id.
    missingId: {
      id = R.id.news_about_opinion_massage_title;
      CustomTextView newsAboutOpinionMassageTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsAboutOpinionMassageTitle == null) {
        break missingId;
      }

      return new AboutAuthorsOpinionMasaageBlockBinding((FrameLayout) rootView,
          newsAboutOpinionMassageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
