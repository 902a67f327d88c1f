/*
 * Holds the four required child views of a ConstraintLayout-rooted layout: a button, a logo image,
 * and title and subtitle text views. Both inflate methods delegate to bind. bind resolves the
 * children in field-name order and only then casts the root, producing the object or throwing on
 * the first missing child. The root is not exposed as a field of its own and is reachable only
 * through getRoot.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class AnonsNewslineLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton loadGPImageButton;

  @NonNull
  public final ImageView newslineLogoImageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Called only from bind with references already checked for null; stores them unchanged.
   */
  private AnonsNewslineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton loadGPImageButton, @NonNull ImageView newslineLogoImageView,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.loadGPImageButton = loadGPImageButton;
    this.newslineLogoImageView = newslineLogoImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnonsNewslineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnonsNewslineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root for bind; passing parent only
    // shapes the layout params. Attachment follows separately, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.anons_newsline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnonsNewslineLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // No cast happens before these lookups. The root is cast only at construction, so a root of
    // the wrong type surfaces as ClassCastException only after all four children have been found.
    missingId: {
      id = R.id.loadGPImageButton;
      // The lookup covers all descendants of rootView, not just direct children. A match of
      // another class fails with ClassCastException on assignment.
      ImageButton loadGPImageButton = ViewBindings.findChildViewById(rootView, id);
      if (loadGPImageButton == null) {
        break missingId;
      }

      id = R.id.newslineLogoImageView;
      ImageView newslineLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (newslineLogoImageView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new AnonsNewslineLayoutBinding((ConstraintLayout) rootView, loadGPImageButton,
          newslineLogoImageView, subtitleTextView, titleTextView);
    }
    // id holds whichever lookup failed last; for a missing subtitleTextView, the first two checks
    // pass and the message names subtitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
