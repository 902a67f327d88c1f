/*
 * Binds the item_about_authors layout: a LinearLayout root holding an ImageView and two
 * CustomTextView children for the author's name and position. Each inflate overload funnels into
 * bind, and bind is the only path to the private constructor, so no instance exists with a missing
 * child. The public final fields are the only way callers reach these views after binding.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;
import ru.valvario.core.components.CustomTextView;

public final class ItemAboutAuthorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView titleAuthorsImage;

  @NonNull
  public final CustomTextView titleAuthorsName;

  @NonNull
  public final CustomTextView titleAuthorsPosition;

  private ItemAboutAuthorsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView titleAuthorsImage, @NonNull CustomTextView titleAuthorsName,
      @NonNull CustomTextView titleAuthorsPosition) {
    this.rootView = rootView;
    this.titleAuthorsImage = titleAuthorsImage;
    this.titleAuthorsName = titleAuthorsName;
    this.titleAuthorsPosition = titleAuthorsPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutAuthorsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn layout_ attributes on the root into layout
    // params; they take effect only once a caller adds the root to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutAuthorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step rather than the inflater, so the same unattached root
    // reaches bind whichever flag is passed; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_about_authors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutAuthorsBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.title_authors_image;
      ImageView titleAuthorsImage = ViewBindings.findChildViewById(rootView, id);
      if (titleAuthorsImage == null) {
        break missingId;
      }

      id = R.id.title_authors_name;
      // The lookup result is cast to the variable's type, so a view carrying this ID that is not a
      // CustomTextView throws ClassCastException instead of returning null.
      CustomTextView titleAuthorsName = ViewBindings.findChildViewById(rootView, id);
      if (titleAuthorsName == null) {
        break missingId;
      }

      id = R.id.title_authors_position;
      CustomTextView titleAuthorsPosition = ViewBindings.findChildViewById(rootView, id);
      if (titleAuthorsPosition == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemAboutAuthorsBinding((LinearLayout) rootView, titleAuthorsImage, titleAuthorsName,
          titleAuthorsPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
